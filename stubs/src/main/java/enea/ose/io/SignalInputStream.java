/*
 * Stand-in for the node operating system (OSE) signal API: reads a received signal's fields from
 * its byte buffer, big-endian, in the order that initReceive reads them.
 */
package enea.ose.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SignalInputStream {

    private final DataInputStream in;

    private final int length;

    public SignalInputStream(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
        length = data.length;
    }

    /** Skips up to n bytes and returns how many it skipped. */
    public long skip(long n) throws IOException {
        return n <= 0 ? 0 : in.skip(n);
    }

    /** Skips to the next multiple of the given number of bytes from the start. */
    public void align(int boundary) throws IOException {
        int read = length - in.available();
        skip((boundary - read % boundary) % boundary);
    }

    public void close() throws IOException {
        in.close();
    }

    public int read(byte[] buffer) throws IOException {
        return in.read(buffer);
    }

    public byte readS8() throws IOException {
        return in.readByte();
    }

    public int readU8() throws IOException {
        return in.readUnsignedByte();
    }

    public short readS16() throws IOException {
        return in.readShort();
    }

    public int readU16() throws IOException {
        return in.readUnsignedShort();
    }

    public int readS32() throws IOException {
        return in.readInt();
    }

    public long readU32() throws IOException {
        return in.readInt() & 0xFFFFFFFFL;
    }

    public byte[] readS8Array(int length) throws IOException {
        byte[] values = new byte[length];
        in.readFully(values);
        return values;
    }

    public int[] readU8Array(int length) throws IOException {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = in.readUnsignedByte();
        }
        return values;
    }

    public int[] readU16Array(int length) throws IOException {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = in.readUnsignedShort();
        }
        return values;
    }

    public int[] readS32Array(int length) throws IOException {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = in.readInt();
        }
        return values;
    }

    public long[] readU32Array(int length) throws IOException {
        long[] values = new long[length];
        for (int i = 0; i < length; i++) {
            values[i] = in.readInt() & 0xFFFFFFFFL;
        }
        return values;
    }

    /** A zero-terminated string. */
    public String readString() throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int b = in.readUnsignedByte(); b != 0; b = in.readUnsignedByte()) {
            text.write(b);
        }
        return new String(text.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** A string in a field of a fixed number of bytes, up to its first zero byte. */
    public String readString(int fixedLength) throws IOException {
        byte[] field = new byte[fixedLength];
        in.readFully(field);
        int end = 0;
        while (end < field.length && field[end] != 0) {
            end++;
        }
        return new String(field, 0, end, StandardCharsets.ISO_8859_1);
    }

    public int available() throws IOException {
        return in.available();
    }
}

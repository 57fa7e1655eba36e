/*
 * Stand-in for the node operating system (OSE) signal API: writes a signal's fields into the
 * signal's byte buffer, big-endian, in the order that initSend writes them.
 */
package enea.ose.io;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SignalOutputStream {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    private final DataOutputStream out = new DataOutputStream(bytes);

    public void write(byte[] data) throws IOException {
        out.write(data);
    }

    public void writeS8(byte value) throws IOException {
        out.writeByte(value);
    }

    public void writeU8(int value) throws IOException {
        out.writeByte(value);
    }

    public void writeS16(int value) throws IOException {
        out.writeShort(value);
    }

    public void writeU16(int value) throws IOException {
        out.writeShort(value);
    }

    public void writeS32(int value) throws IOException {
        out.writeInt(value);
    }

    public void writeU32(long value) throws IOException {
        out.writeInt((int) value);
    }

    public void writeS8Array(byte[] values) throws IOException {
        out.write(values);
    }

    public void writeU8Array(byte[] values) throws IOException {
        out.write(values);
    }

    public void writeU8Array(int[] values) throws IOException {
        for (int value : values) {
            out.writeByte(value);
        }
    }

    public void writeU16Array(int[] values) throws IOException {
        for (int value : values) {
            out.writeShort(value);
        }
    }

    public void writeS32Array(int[] values) throws IOException {
        for (int value : values) {
            out.writeInt(value);
        }
    }

    public void writeU32Array(long[] values) throws IOException {
        for (long value : values) {
            out.writeInt((int) value);
        }
    }

    /** A zero-terminated string. */
    public void writeString(String value) throws IOException {
        out.write(value.getBytes(StandardCharsets.ISO_8859_1));
        out.writeByte(0);
    }

    /** A string in a field of a fixed number of bytes, padded with zeros and cut to fit. */
    public void writeString(String value, int fixedLength) throws IOException {
        byte[] field = new byte[fixedLength];
        byte[] text = value.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(text, 0, field, 0, Math.min(text.length, fixedLength));
        out.write(field);
    }

    /** Pads with zeros to the next multiple of the given number of bytes. */
    public void align(int boundary) throws IOException {
        while (bytes.size() % boundary != 0) {
            out.writeByte(0);
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}

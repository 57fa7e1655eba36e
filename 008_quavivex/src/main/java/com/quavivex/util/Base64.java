package com.quavivex.util;

/**
 * Provides Base-64 encoding and decoding as defined by RFC 2045.
 * <p>
 * This class implements section <cite>6.8. Base64 Content-Transfer-Encoding</cite> from 
 * RFC 2045 <cite>Multipurpose Internet Mail Extensions (MIME) Part One: Format of Internet Message Bodies</cite>.
 *  </p>
 */
public final class Base64 {

    /**
     * The decode table is indexed by byte value, and -1 marks bytes outside the Base64 alphabet.
     */
    private final static int TABLE_SIZE = 255;
    private final static int BYTE_VALUES = 64;
    private final static int BITS_PER_UNIT = 24;
    private final static int SHIFT_BYTE = 8;
    private final static int SHIFT_SHORT = 16;
    private final static int SHIFT_NIBBLE = 4;
    private final static int SIGN_BIT_MASK = -128;
    private final static byte PAD_BYTE = (byte) '=';
    private final static boolean ALWAYS_FALSE = false;

    private static byte[] DECODE_TABLE = new byte[TABLE_SIZE];
    private static byte[] ENCODE_TABLE = new byte[BYTE_VALUES];

    static {
        // Populate lookup tables with valid Base64 ASCII values */
        for (int i = 0; i < TABLE_SIZE; ++i) {
            DECODE_TABLE[i] = -1;
        }
        // 'A'-'Z' map to 0..25, 'a'-'z' to 26..51 and '0'-'9' to 52..61, with '+' as 62 and '/' as
        // 63. ENCODE_TABLE below is the inverse mapping.
        for (int i = 'Z'; i >= 'A'; --i) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; --i) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; --i) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        // next table populated so no need to recalculate every time
        for (int i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; ++i, ++j) {
            ENCODE_TABLE[i] = (byte) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; ++i, ++j) {
            ENCODE_TABLE[i] = (byte) ('0' + j);
        }
        ENCODE_TABLE[62] = (byte) '+';
        ENCODE_TABLE[63] = (byte) '/';
    }

    /**
     * Determines whether or not the specified <code>byte</code> is <em>whitespace</em>.
     * A character is considered to be whitespace if its value corresponds to any of
     * the following Ascii decimal equivalents: 
     * <ul><li>32 [<code>SPACE</code>]</li>
     * <li>13 [<code>CARRIAGE RETURN</code>]</li>
     * <li>10 [<code>LINE FEED</code>]</li>
     * <li>9 [<code>HORIZONTAL TAB</code>]</li>
     * </ul>
     * <p>
     * @param   octet   the byte to inspect
     * @return  <code>true</code> if <code>octet</code> is whitespace, <code>false</code> otherwise.
     */
    protected static boolean isWhitespace(byte octet) {
        return ((octet == 32) // SPACE
                || (octet == 13) // CARRIAGE RETURN
                || (octet == 10) // LINE FEED
                || (octet == 9));  // CHARACTER TAB
    }

    /**
     * Determines whether or not the specified <code>byte</code> is a Base64 pad.
     * <p>
     * @param   octet   the byte to inspect
     * @return  <code>true</code> if <code>octet</code> is <code>=</code>, <code>false</code> otherwise.
     */
    protected static boolean isPad(byte octet) {
        return (octet == PAD_BYTE);   // EQUALS-SIGN
    }

    /**
     * Determines whether or not the specified <code>byte</code> is a valid encoded Base64 <code>byte</code>.
     * <p>
     * @param   octet   the byte to inspect
     * @return  <code>true</code> if <code>byte</code> is a valid (alpha)numeric Base64 charater, 
     *          <code>false</code> otherwise.
     */
    protected static boolean isValidEncoded(byte octet) {
        return (octet >= 0 && DECODE_TABLE[octet] != -1);
    }

    /**
     * Determines whether or not the specified <code>byte</code> is a valid Base64 <code>byte</code>, <em>or</em>
     * whitespace <em>or</em> a Base64 pad.
     * <p>
     * @param   octet   the byte to inspect
     * @return  <code>true</code> if <code>byte</code> is a valid (alpha)numeric Base64 charater, 
     *          whitespace or a Base64 pad, <code>false</code> otherwise.
     */
    protected static boolean isAllowedByte(byte octet) {
        return (isWhitespace(octet)
                || isPad(octet)
                || isValidEncoded(octet));
    }

    /**
     * Converts the specified <code>byte</code> bytes into a Base64, 7-bit, ASCII-armored <code>byte[]</code>. 
     * <p>
     * @param   rawBytes    the <code>byte[]</code> to encode
     * @return  a <code>byte[]</code> containing only the Base64 character set, padded as per RFC 2045
     */
    public static byte[] encode(byte[] rawBytes) {
        if (rawBytes == null) {
            return null;
        }
        // The output has 4 characters for each started 3-byte group. For example, 5 bytes are 40
        // bits, which is one full group plus 16 bits, giving 8 output bytes.
        int rawBits = rawBytes.length * SHIFT_BYTE;
        int block = rawBits % BITS_PER_UNIT;
        int groups = rawBits / BITS_PER_UNIT;
        byte[] encodedBytes = null;
        if (block != 0) {
            encodedBytes = new byte[(groups + 1) * 4];
        } else { //...BLOCK divides 24
            encodedBytes = new byte[groups * 4];
        }
        // iteratively encode 24-bit chunks from rawBytes
        byte b1 = 0;
        byte b2 = 0;
        byte b3 = 0;
        byte b4 = 0;
        byte b5 = 0;
        byte b6 = 0;
        byte b7 = 0;
        byte b8 = 0;
        int group;
        for (group = 0; group < groups; ++group) {
            int index = group * 3;
            b1 = rawBytes[index];
            b2 = rawBytes[index + 1];
            b3 = rawBytes[index + 2];
            b4 = (byte) (b2 & 0x0f);    // mask bottom 4 bits
            b5 = (byte) (b1 & 0x03);    // mask bottom 2 bits
            index = group * 4;
            // A byte shift sign-extends, so for negative bytes the XOR clears the copied sign bits
            // and keeps the index in 0..63. For example, (byte)0xFF >> 2 is -1, and -1 ^ 0xc0 is
            // 63.
            b6 = ((b1 & SIGN_BIT_MASK) == 0)
                    ? (byte) (b1 >> 2)
                    : (byte) ((b1 >> 2) ^ 0xc0);
            // The same correction is applied for a 4-bit shift: (byte)0xFF gives 15.
            b7 = ((b2 & SIGN_BIT_MASK) == 0)
                    ? (byte) (b2 >> 4)
                    : (byte) ((b2 >> 4) ^ 0xf0);
            b8 = ((b3 & SIGN_BIT_MASK) == 0)
                    ? (byte) (b3 >> 6)
                    : (byte) ((b3 >> 6) ^ 0xfc);
            encodedBytes[index] = ENCODE_TABLE[b6];
            // The second character takes the low 2 bits of b1 as its high bits and the top 4 bits
            // of b2 as its low bits.
            encodedBytes[index + 1] = ENCODE_TABLE[b7 | (b5 << 4)];
            encodedBytes[index + 2] = ENCODE_TABLE[b8 | (b4 << 2)];
            encodedBytes[index + 3] = ENCODE_TABLE[b3 & 0x3f];
        }
        // encode leftover bytes
        int index = group * 3;
        // One leftover byte yields two characters and two pads. Two leftover bytes yield three
        // characters and one pad.
        if (block == 8) {     // less 8 bits 
            b1 = rawBytes[index];
            b5 = (byte) (b1 & 0x03);	// mask bottom 2 bits
            b6 = ((b1 & SIGN_BIT_MASK) == 0)
                    ? (byte) (b1 >> 2)
                    : (byte) ((b1 >> 2) ^ 0xc0);
            index = group * 4;
            encodedBytes[index] = ENCODE_TABLE[b6];
            encodedBytes[index + 1] = ENCODE_TABLE[b5 << 4];
            encodedBytes[index + 2] = (byte) '=';
            encodedBytes[index + 3] = (byte) '=';
        } else if (block == 16) {   // less 16 bits
            b1 = rawBytes[index];
            b2 = rawBytes[index + 1];
            b4 = (byte) (b2 & 0x0f);	// mask bottom 4 bits
            b5 = (byte) (b1 & 0x03);	// mask bottom 2 bits
            b6 = ((b1 & SIGN_BIT_MASK) == 0)
                    ? (byte) (b1 >> 2)
                    : (byte) ((b1 >> 2) ^ 0xc0);
            b7 = ((b2 & SIGN_BIT_MASK) == 0)
                    ? (byte) (b2 >> 4)
                    : (byte) ((b2 >> 4) ^ 0xf0);
            index = group * 4;
            encodedBytes[index] = ENCODE_TABLE[b6];
            encodedBytes[index + 1] = ENCODE_TABLE[b7 | (b5 << 4)];
            encodedBytes[index + 2] = ENCODE_TABLE[b4 << 2];
            encodedBytes[index + 3] = (byte) '=';
        }
        return encodedBytes;
    }

    /**
     * Decodes the specified Base64 <code>byte[]</code>.
     * <p>
     * @param   encodedBytes    the Base64 <code>byte[]</code> to decode
     * @return  a <code>byte[]</code> of Base64 <code>byte</code> values of the Base64 <code>byte[]</code>
     */
    public static byte[] decode(byte[] encodedBytes) {
        if (encodedBytes == null) {
            return null;
        }
        // return a new result <byte[]> without white space
        encodedBytes = stripWhitespace(encodedBytes);
        // encodedBytes length should be a multiple of 4
        if ((encodedBytes.length % 4) != 0) {
            return null;
        }
        int groups = (encodedBytes.length / 4);
        // Empty or all-whitespace input decodes to an empty array, not null.
        if (groups == 0) {
            return new byte[0];
        }
        byte d1 = 0;
        byte d2 = 0;
        byte d3 = 0;
        byte d4 = 0;
        byte d5 = 0;
        byte d6 = 0;
        byte d7 = 0;
        byte d8 = 0;
        int encodedPos = 0;
        int rawPos = 0;
        int i = 0;
        // The array is sized for full groups and is trimmed below when the last group carries
        // padding.
        byte[] rawBytes = new byte[((groups) * 3)];
        // iterate over Base64 encoded <byte[]> decoding into 24-bit words
        for (i = 0; i < groups - 1; ++i) {
            d1 = encodedBytes[encodedPos++];
            d2 = encodedBytes[encodedPos++];
            d3 = encodedBytes[encodedPos++];
            d4 = encodedBytes[encodedPos++];
            if (!(isValidEncoded(d1)
                    && isValidEncoded(d2)
                    && isValidEncoded(d3)
                    && isValidEncoded(d4))) {
                return null;
            }
            d5 = DECODE_TABLE[d1];
            d6 = DECODE_TABLE[d2];
            d7 = DECODE_TABLE[d3];
            d8 = DECODE_TABLE[d4];
            // Four 6-bit values become three bytes. For example, "TWFu" is 19, 22, 5, 46, which
            // gives 'M', 'a', 'n'. The byte casts drop the bits shifted past 8.
            rawBytes[rawPos++] = (byte) ((d5 << 2) | (d6 >> 4));
            rawBytes[rawPos++] = (byte) (((d6 & 0xf) << 4) | ((d7 >> 2) & 0xf));
            rawBytes[rawPos++] = (byte) ((d7 << 6) | d8);
        } // test last 2 words
        d1 = encodedBytes[encodedPos++];
        d2 = encodedBytes[encodedPos++];
        if (!(isValidEncoded(d1) && isValidEncoded(d2))) {
            return null;
        }
        d5 = DECODE_TABLE[d1];
        d6 = DECODE_TABLE[d2];
        d3 = encodedBytes[encodedPos++];
        d4 = encodedBytes[encodedPos++];
        if (isValidEncoded(d3) && isValidEncoded(d4)) {
            d7 = DECODE_TABLE[d3];
            d8 = DECODE_TABLE[d4];
            rawBytes[rawPos++] = (byte) ((d5 << 2) | (d6 >> 4));
            rawBytes[rawPos++] = (byte) (((d6 & 0xf) << 4) | ((d7 >> 2) & 0xf));
            rawBytes[rawPos++] = (byte) ((d7 << 6) | d8);
            return rawBytes;
        } else if (isPad(d3) && isPad(d4)) { // only need to check for zero
            if ((((byte) (d6 & 0xf)) != 0)) {
                return null;
            }
            //  reallocate a valid <byte[]> of correct size
            byte tempBytes[] = new byte[i * 3 + 1];
            System.arraycopy(rawBytes, 0, tempBytes, 0, (i * 3));
            tempBytes[rawPos] = (byte) ((d5 << 2) | (d6 >> 4));
            return tempBytes;
        } else if (isValidEncoded(d3) && isPad(d4)) {
            d7 = DECODE_TABLE[d3];
            if ((((byte) (d7 & 0x3)) != 0)) {
                return null;
            }
            //  reallocate a valid <byte[]> of correct size
            byte tempBytes[] = new byte[i * 3 + 2];
            System.arraycopy(rawBytes, 0, tempBytes, 0, (i * 3));
            tempBytes[rawPos++] = (byte) ((d5 << 2) | (d6 >> 4));
            tempBytes[rawPos] = (byte) (((d6 & 0xf) << 4) | ((d7 >> 2) & 0xf));
            return tempBytes;
        } else {
            return null;
        }
    } // decode()

    /**
     * Convenience <code>decode()</code> wrapper for converting a <code>String</code> from Base64 to a plain decoded <code>String</code>
     * <p>
     * @param   encodedStr  Base-64 representation as <code>String</code> to decode
     * @return  a decoded <code>String</code>, or <code>null</code> if decoding fails
     */
    public static String decodeString(String encodedStr) {
        if (encodedStr == null) {
            return null;
        }
        byte[] encodedBytes = null;
        try {
            // ensure UTF8 encoding & extract <code>byte[]</code> 
            encodedBytes = encodedStr.getBytes("utf-8");
            // decode - strip any whitespace
            encodedBytes = decode(encodedBytes);
            // A null from decode makes this constructor throw, and the catch turns that into null.
            // The bytes are read with the platform default charset.
            return new String(encodedBytes);
        } catch (Throwable t) {
            return null;
        }
    } // decodeString()

    /**
     * Strip whitespace from a <code>byte[]</code> and return a new <code>byte[]</code> object containing
     * packed non-whitespace <code>byte</code> characters. If the <code>byte[]</code> contains <em>no</em>
     * whitespace the specified <code>byte[]</code> is returned. If the <code>byte[]</code> contains whitespace
     * a new <code>byte[]</code> instance is created devoid of any whitespace <code>byte</code> characters, and 
     * returned.
     * <p>
     * @param   rawBytes    <code>byte[]</code> to strip whitespace
     * @return  <code>byte[]</code> devoid of whitespace which may also contain invalid non-Base64 <code>byte</code> values
     */
    protected static byte[] stripWhitespace(byte[] rawBytes) {
        if (rawBytes == null) {
            return null;
        }
        int e = 0;
        int length = rawBytes.length;
        // iterate over bytes counting non-whitespace
        for (int c = 0; c < length; ++c) {
            if (!(isWhitespace(rawBytes[c]))) {
                ++e;
            }
        }
        if (e == length) { // no whitespace detected
            // Callers get the same array back in this case, not a copy.
            return rawBytes;        // <=== EARLY EXIT 
        }
        byte[] packedBytes = new byte[e];
        int a = 0;
        // iterate through rawBytes stripping all whitespace bytes
        for (int c = 0; c < length; ++c) {
            if (!(isWhitespace(rawBytes[c]))) {
                packedBytes[a++] = rawBytes[c];
            }
        }
        return packedBytes;
    }
    // END OF FILE
}

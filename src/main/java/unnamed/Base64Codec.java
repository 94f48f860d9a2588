/*
 * Converts between bytes and standard Base64 text using two lookup tables that the static block
 * fills once: encodeTable maps a 6-bit value to a character of A–Z, a–z, 0–9, '+' and '/', and
 * decodeTable maps an ASCII code back to its value, or to -1. encode cuts the input into 3-byte
 * groups that each become four characters, and pads a trailing 1 or 2 bytes with '='. decode first
 * compacts whitespace out of a char copy with removeWhitespace and requires a multiple of 4
 * characters. It decodes all blocks but the last in a loop, then treats the last block's padding
 * on its own, returning null when the length, a character or the padding does not fit.
 */
package unnamed;

/**
 * Base64 编解码工具
 */

public final class Base64Codec
{

    /**
     * Maps an ASCII character to its Base64 value, or -1 if the character is
     * not part of the alphabet.
     */
    public static final byte[] decodeTable = new byte[128];
    
    /**
     * Indexed by a 6-bit value 0..63 and giving its Base64 character, e.g. encodeTable[26] is 'a';
     * for every alphabet character it is the inverse of decodeTable.
     */
    public static final char[] encodeTable = new char[64];

    static {

        int index;
        // Every entry starts at -1, so any ASCII code not set below, '=' included, is rejected by
        // isBase64Char.
        for (index = 0; index < 128; index++) {
            decodeTable[index] = -1;
        }
        // 'A'..'Z' take 0..25, e.g. 'C' gives 2.
        for (index = 'Z'; index >= 'A'; index--) {
            decodeTable[index] = (byte) (index - 'A');
        }
        // 'a'..'z' take 26..51, e.g. 'c' gives 28.
        for (index = 'z'; index >= 'a'; index--) {
            decodeTable[index] = (byte) (index - 'a' + 26);
        }
        // '0'..'9' take 52..61, e.g. '7' gives 59.
        for (index = '9'; index >= '0'; index--) {
            decodeTable[index] = (byte) (index - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        int i;
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        // index restarts at 0, so value 26 gets 'a' and value 51 gets 'z'.
        for (i = 26, index = 0; i <= 51; i++, index++) {
            encodeTable[i] = (char) ('a' + index);
        }
        for (i = 52, index = 0; i <= 61; i++, index++) {
            encodeTable[i] = (char) ('0' + index);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * <p>
     * Remove WhiteSpace from MIME containing encoded Base64 data.
     * </p>
     * 
     * @param chars the char array of base64 data (with WS)
     * @return the new length
     */
    public static int removeWhitespace(char[] chars) {
        if (chars == null) {
            return 0;
        }

        // Compacts in place: j moves only for kept characters, so it never passes i and no unread
        // character is overwritten; entries from the returned length on keep their old contents.
        // E.g. 'a', 'b', ' ', 'c' leaves 'a', 'b', 'c' at the front and returns 3.
        int i = 0;
        int j = 0;
        int len = chars.length;

        for (i = 0; i < len; i++) {
            if (isWhitespace(chars[i])) {
                continue;
            }

            chars[j++] = chars[i];
        }

        return j;
    }

    /**
     * Encodes bytes into Base64.
     * 
     * @param binaryData Array containing binaryData
     * @return Encoded Base64 string, or null if binaryData is null
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * Byte.SIZE;
        if (lengthDataBits == 0) {
            return "";
        }

        // The remainder is 0, 8 or 16 bits, meaning 0, 1 or 2 bytes left after the whole 3-byte
        // groups; e.g. 5 bytes are 40 bits, one triplet and 16 bits over, so the output gets 8
        // characters.
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char encodedData[] = null;

        encodedData = new char[(fewerThan24bits != 0) ? (numberTriplets + 1) * 4
                : numberTriplets * 4];

        byte k, l, b1, b2, b3;

        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {

            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            // l keeps the low 4 bits of b2 for the third character, k the low 2 bits of b1 for the
            // second.
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = 0;
            // On a negative byte, >> copies the sign bit in from the left; the XOR clears those
            // copied bits so the index stays within 0..63. E.g. b1 = -1 (0xFF) gives -1 >> 2 = -1,
            // and after ^ 0xc0 and the byte cast, 63. val2 and val3 do the same for 4 and 6 bits.
            if ((b1 & Byte.MIN_VALUE) != 0) {
                val1 = (byte) (b1 >> 2 ^ 0xc0);
            }
            else {
                val1 = (byte) (b1 >> 2);
            }
            byte val2 = 0;
            if ((b2 & Byte.MIN_VALUE) != 0) {
                val2 = (byte) (b2 >> 4 ^ 0xf0);
            }
            else {
                val2 = (byte) (b2 >> 4);
            }

            byte val3 = 0;
            if ((b3 & Byte.MIN_VALUE) != 0) {
                val3 = (byte) (b3 >> 6 ^ 0xfc);
            }
            else {
                val3 = (byte) (b3 >> 6);
            }

            // The 24 bits become four 6-bit indices: top 6 of b1; low 2 of b1 with top 4 of b2;
            // low 4 of b2 with top 2 of b3; low 6 of b3. E.g. 0x4D 0x61 0x6E gives 19, 22, 5, 46,
            // which is TWFu.
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            encodedData[encodedIndex++] = encodeTable[(l << 2) | val3];
            encodedData[encodedIndex++] = encodeTable[b3 & 0x3f];
        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == 8) {
            // One byte left: its 8 bits fill one character and 2 bits of a second, which is filled
            // up with zero bits, then two '='. E.g. the single byte 0x4D gives 19 and 16, which is
            // TQ==.
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = 0;
            if ((b1 & Byte.MIN_VALUE) != 0) {
                val1 = (byte) (b1 >> 2 ^ 0xc0);
            }
            else {
                val1 = (byte) (b1 >> 2);
            }
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[k << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        }
        else if (fewerThan24bits == 16) {
            // Two bytes left: their 16 bits fill three characters, the last with two zero bits,
            // then one '='; e.g. 0x4D 0x61 gives 19, 22, 4, which is TWE=.
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = 0;
            if ((b1 & Byte.MIN_VALUE) != 0) {
                val1 = (byte) (b1 >> 2 ^ 0xc0);
            }
            else {
                val1 = (byte) (b1 >> 2);
            }
            byte val2 = 0;
            if ((b2 & Byte.MIN_VALUE) != 0) {
                val2 = (byte) (b2 >> 4 ^ 0xf0);
            }
            else {
                val2 = (byte) (b2 >> 4);
            }

            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            encodedData[encodedIndex++] = encodeTable[l << 2];
            encodedData[encodedIndex++] = '=';
        }

        // With no remainder neither branch runs and the buffer is exactly full.
        return new String(encodedData);
    }

    /**
     * <p>
     * Check whether this char is a valid Base64 or not.
     * </p>
     * 
     * @param octect to test
     * @return boolean <code>true</code> if Base64 or <code>false</code>
     * otherwise.
     */
    public static boolean isBase64Char(char octect) {
        // The range check comes first, so characters from 128 up return false instead of indexing
        // past the table; '=' is not in the alphabet and also returns false.
        return ((octect >= 0 && octect < 128) ? decodeTable[octect] != -1 : false);
    }

    /**
     * Base64解码，输入不合法时返回 null。
     * 
     * @param endcodeStr 编码后的字符串
     * @return 解码后的字节
     */
    public static byte[] decode(String endcodeStr) {
        if (endcodeStr == null) {
            return null;
        }

        // toCharArray makes a separate array, so the compaction below leaves the input string
        // alone; afterwards only the first encodeSize entries are read.
        char[] encode = endcodeStr.toCharArray();
        int encodeSize = removeWhitespace(encode);

        // Only non-whitespace characters count, e.g. 'TQ=' (3) returns null while 'TQ==' with a
        // newline inside passes.
        if (encodeSize % 4 != 0) {
            return null;// 如果String的长度不是4的倍数，那么就是错误的。
        }

        int nBlocks = encodeSize / 4;

        // Empty or whitespace-only input gives an empty array, not null.
        if (nBlocks == 0) {
            return new byte[0];
        }

        // Sized as if the last block had no padding; the padded cases below return a shorter copy.
        byte[] outArr = new byte[nBlocks * 3];

        int index1 = 0;
        int index2 = 0;

        byte[] decodeTable = Base64Codec.decodeTable;
        int i;
        // All blocks but the last are decoded here, where '=' is rejected; only the last block may
        // carry padding. i ends at nBlocks - 1, the count of full blocks copied later.
        for (i = 0; i < nBlocks - 1; i++) {
            if (!isBase64Char(encode[index1])) {
                return null;
            }
            if (!isBase64Char(encode[index1 + 1])) {
                return null;
            }
            if (!isBase64Char(encode[index1 + 2])) {
                return null;
            }
            if (!isBase64Char(encode[index1 + 3])) {
                return null;
            }

            byte b1 = decodeTable[encode[index1++]];
            byte b2 = decodeTable[encode[index1++]];
            byte b3 = decodeTable[encode[index1++]];
            byte b4 = decodeTable[encode[index1++]];

            // Reverses encode, e.g. 19, 22, 5, 46 gives 19 << 2 | 22 >> 4 = 77 (0x4D), 6 << 4 | 1
            // = 97 (0x61) and 5 << 6 | 46 = 366, which the cast turns into 0x6E.
            outArr[index2++] = (byte) (b1 << 2 | b2 >> 4);
            outArr[index2++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2 & 0xf));
            outArr[index2++] = (byte) (b3 << 6 | b4);
        }

        // The first two characters of the final block must be in the alphabet, so a last block
        // starting with '=' returns null.
        if (!isBase64Char(encode[index1])) {
            return null;
        }
        if (!isBase64Char(encode[index1 + 1])) {
            return null;
        }
        byte b1 = decodeTable[encode[index1++]];
        byte b2 = decodeTable[encode[index1++]];

        // The last two characters may be '=' and are looked up only after the padding shape is
        // known.
        char c3 = encode[index1];
        char c4 = encode[index1 + 1];

        if (isBase64Char(c3) && isBase64Char(c4)) {// 无填充
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            outArr[index2++] = (byte) (b1 << 2 | b2 >> 4);
            outArr[index2++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2 & 0xf));
            outArr[index2++] = (byte) (b3 << 6 | b4);
            return outArr;
        }

        if (isPadding(c3) && isPadding(c4)) {// 两个填充
            // Two '=' mean one byte; encode leaves the low 4 bits of b2 zero, so anything else is
            // rejected. E.g. TQ== gives b2 = 16, passes, and yields the byte 77 (0x4D).
            if ((b2 & 0xf) != 0) {
                return null;
            }
            // index2 equals i * 3 here, so the extra byte lands at the end of the copy.
            byte[] tmp = new byte[i * 3 + 1];
            System.arraycopy(outArr, 0, tmp, 0, i * 3);
            tmp[index2] = (byte) (b1 << 2 | b2 >> 4);
            return tmp;
        }

        byte[] ret = null;

        if (isBase64Char(c3) && isPadding(c4)) {// 一个填充
            byte b3 = decodeTable[c3];
            // One '=' means two bytes, and the low 2 bits of b3 must be zero; e.g. TWE= has b3 = 4
            // and yields 0x4D 0x61.
            if ((b3 & 3) != 0) {
                return null;
            }
            byte[] tmp = new byte[i * 3 + 2];
            System.arraycopy(outArr, 0, tmp, 0, i * 3);
            tmp[index2++] = (byte) (b1 << 2 | b2 >> 4);
            tmp[index2] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2 & 0xf));
            ret = tmp;
        }

        // Any other last block, such as '=' followed by an alphabet character, or a character
        // outside the alphabet, leaves ret null.
        return ret;
    }

    /**
     * Check if the character is a padding character
     * 
     * @param octect pad as utf8 encoded
     * @return <code>true</code> if is it a padding byte
     */
    public static boolean isPadding(char octect) {
        return (octect == '=');
    }

    /**
     * <p>
     * Check if the character is white space
     * </p>
     * 
     * @param octect must be UTF8 encoded
     * @return <code>true</code> if is a white space.
     */
    public static boolean isWhitespace(char octect) {
        // Only space, CR, LF and tab count; other control characters stay and then fail
        // isBase64Char in decode.
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }
}

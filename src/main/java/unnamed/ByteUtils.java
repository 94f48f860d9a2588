/*
 * Static byte helpers: Base64 text encoding, a lazily created shared SecureRandom, array
 * concatenation, and little-endian packing of chars, shorts and longs into byte arrays. Both
 * random helpers draw from secureRandom(), so one generator instance serves every caller.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {

    private static final char[] HEXES = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F'
    };

    /**
     * Written once under the class lock in secureRandom(); volatile so a thread that reads it as
     * non-null also sees a fully built generator.
     */
    public static volatile SecureRandom secureRandom;

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, 3);
    }

    public static SecureRandom secureRandom() {

        if (ByteUtils.secureRandom != null) {

            return ByteUtils.secureRandom;

        } else {

            synchronized (ByteUtils.class) {

                // Re-checked inside the lock so two threads that both passed the first null test
                // still create only one generator.
                if (ByteUtils.secureRandom == null) {

                    ByteUtils.secureRandom = new SecureRandom();

                }

                return ByteUtils.secureRandom;

            }

        }

    }

    /**
     * Sums every length first, then copies each part in order into one array of exactly that size.
     * For {1,2} and {3}, copyOf yields {1,2,0} with offset 2, and arraycopy fills it to {1,2,3}.
     * With no arguments neither loop runs and null is returned.
     */
    public static byte[] concat(byte[]... arrays) {
        int totalLength = 0;
        byte[][] sources = arrays;
        int count = arrays.length;

        byte[] bytes;

        for (int i = 0; i < count; ++i) {

            bytes = sources[i];

            totalLength += bytes.length;

        }

        byte[] result = null;

        int offset = 0;
        for (int i = 0; i < count; ++i) {

            byte[] part = sources[i];
            if (result == null) {

                result = Arrays.copyOf(part, totalLength);
                offset = part.length;

            } else {

                System.arraycopy(part, 0, result, offset, part.length);

                offset += part.length;

            }

        }

        return result;
    }


    public static byte[] randomTwoBytes() {

        byte[] bytes = new byte[2];

        secureRandom().nextBytes(bytes);

        return bytes;

    }

    public static byte[] randomFourBytes() {

        byte[] bytes = new byte[4];

        secureRandom().nextBytes(bytes);

        return bytes;

    }

    /**
     * Keeps only the low 8 bits of each char, so a character above 255 loses its high byte.
     */
    public static byte[] charsToBytes(char first, char second) {

        return new byte[]{

                (byte) (first & 255), (byte) (second & 255)

        };
    }

    /**
     * Little-endian, low byte first: 0x0102 gives {0x02, 0x01}.
     */
    public static byte[] shortToBytes(short value) {

        return new byte[]{

                (byte) value, (byte) (value >> 8)

        };

    }
    /**
     * Little-endian like shortToBytes: bytes[i] holds bits 8*i to 8*i+7 of the value.
     */
    public static byte[] longToBytes(long value) {

        byte[] bytes = new byte[8];

        bytes[0] = (byte) value;
        bytes[1] = (byte) (value >> 8);
        bytes[2] = (byte) (value >> 16);
        bytes[3] = (byte) (value >> 24);
        bytes[4] = (byte) (value >> 32);
        bytes[5] = (byte) (value >> 40);
        bytes[6] = (byte) (value >> 48);
        bytes[7] = (byte) (value >> 56);
        return bytes;

    }

    public static byte[] byteToArray(byte value) {

        return new byte[]{

                value

        };

    }


}

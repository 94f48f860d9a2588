/*
 * Implements RC4: a key schedule scrambles a 256-entry permutation from the key, then the
 * keystream is XORed into the buffer. decrypt fixes the key and goes through decryptWithKey, which
 * builds a fresh state on each call, so calls share nothing. Because XOR is its own inverse, the
 * same call also encrypts.
 */
package unnamed;

public class Rc4Cipher {


    /**
     * Holds the permutation and the two indexes, which stay within 0..255.
     */
    private static class Rc4State {
        int[] sbox = new int[256];
        int i;
        int j;
    }

    /**
     * Overwrites the input array in place and returns that same array.
     */
    private static byte[] applyKeystream(byte[] bytes, Rc4State context) {
        if (bytes == null || context == null)
            return null;

        int t, k, tmp;
        int i = context.i;
        int j = context.j;

        for (k = 0; k < bytes.length; k++) {
            i++;
            i %= 256;
            j += context.sbox[i];
            j %= 256;
            tmp = context.sbox[i];
            context.sbox[i] = context.sbox[j];
            context.sbox[j] = tmp;
            t = context.sbox[i] + context.sbox[j];
            t %= 256;
            bytes[k] ^= context.sbox[t];
        }
        // Storing the indexes back lets a later call on the same state continue the keystream.
        context.i = i;
        context.j = j;

        return bytes;
    }

    private static Rc4State initState(String key) {
        if (key == null)
            return null;

        Rc4State context = new Rc4State();

        int ki = 0;
        int j = 0;
        int t = 0;
        for (int i = 0; i < 256; i++)
            context.sbox[i] = i;

        context.i = 0;
        context.j = 0;

        for (int i = 0; i < 256; i++) {
            try {
                // ki cycles through the key, so a key shorter than 256 characters repeats.
                j = (key.charAt(ki) + context.sbox[i] + j);
                j %= 256;
                t = context.sbox[i];
                context.sbox[i] = context.sbox[j];
                context.sbox[j] = t;
                ki++;
                ki %= key.length();
            } catch (Exception ae) {
                // An empty key cannot seed the state.
                return null;
            }
        }
        return context;
    }

    public static byte[] decrypt(byte[] buffer) {
        String key = "RC4_KEY_PLACEHOLDER";

        return decryptWithKey(buffer, key);
    }

    private static byte[] decryptWithKey(byte[] buffer, String key) {
        byte[] dec = null;

        if (buffer == null || key == null)
            return null;

        Rc4State context = initState(key);

        if (context != null)
            dec = applyKeystream(buffer, context);

        return dec;
    }

}

/*
 * Derives a key one cipher block long by mixing a seed string's code points with fresh
 * SecureRandom bytes. When the seed is empty, the text of a random double is used as the seed.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherKeyGenerator {
    public static byte[] generateKey(Cipher cipher, String random) {
        SecureRandom sr = new SecureRandom();
        int Blocklength = cipher.getBlockSize();
        byte[] tmp = new byte[Blocklength];
        byte[] input;
        if (TextUtils.isEmpty(random)) {
            input = new byte[Blocklength * 2];
            random = String.valueOf(sr.nextDouble());
        } else {
            input = new byte[Blocklength * 2];
        }
        sr.nextBytes(tmp);

        // Only the second half of input reaches the result: each byte there is a seed character's
        // low 7 bits XORed with a random byte, so a 16-byte block yields 16 key bytes.
        for (int i = 1; i < input.length; i++) {
            int crrr = random.codePointAt(i % random.length());
            input[i] = (byte) (1 * crrr & 127);
            if (i >= Blocklength) {
                input[i] = (byte) (input[i] ^ tmp[i - Blocklength]);
            }
        }
        System.arraycopy(input, Blocklength, tmp, 0, Blocklength);
        return tmp;
    }
}

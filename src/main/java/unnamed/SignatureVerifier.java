/*
 * Checks a signature against a payload. Both strings must be non-empty; the payload is hashed with
 * SignUtils.hash, and that result's default-charset bytes go through
 * com.ta.utdid2.a.a.b.encodeToString. Only an exact string match returns true, while a mismatch,
 * empty input or any exception returns false.
 */
package unnamed;

import android.text.TextUtils;

public class SignatureVerifier {

    public long timestamp = 0;
    public String content = "";
    public byte[] payload = null;

    public static boolean verifySignature(String payload, String signature) {
        try {
            if (!TextUtils.isEmpty(payload) && !TextUtils.isEmpty(signature)) {
                Logger2.debug("", new Object[]{"result", payload, "signature", signature});

                String hashedPayload = SignUtils.hash(payload);
                String hmacSHA1Result = com.ta.utdid2.a.a.b.encodeToString(hashedPayload.getBytes(), 2);
                if (signature.equals(hmacSHA1Result)) {
                    Logger2.error("", new Object[]{"signature is ok"});
                    return true;
                } else {
                    Logger2.error("", new Object[]{"signature is error"});
                }
            }
        } catch (Exception e) {
            Logger2.error("", new Object[]{e});
        }

        return false;
    }
}

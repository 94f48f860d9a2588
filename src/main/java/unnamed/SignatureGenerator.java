/*
 * Makes a Base64 HMAC-SHA1 signature of a string. The key is the appKey bytes when useAppKey is
 * true; otherwise it is a default key taken once from Rc4Cipher.decrypt and cached. sign returns
 * null when token, appKey or the input is null, and an empty string if the HMAC step throws.
 */
package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureGenerator {
	// 是否开启appkey签名认证,默认是false
	private boolean useAppKey = false;

	/**
	 * token
	 */
	private String token = null;
	// appKey默认值为null
	private String appKey = null;

	private byte[] cachedKey = null;

	public SignatureGenerator(String token, String appKey, boolean useAppKey) {
		super();
		this.token = token;
		this.appKey = appKey;
		this.useAppKey = useAppKey;
	}

	public static String hmacSha1(byte[] code, byte[] bytes) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(code, mac.getAlgorithm()));
		return Base64Encoder.encode(mac.doFinal(bytes));
	}

	private byte[] getDefaultKey() {
		// Decrypted on first use only; later calls return the same array.
		if (cachedKey == null) {
			cachedKey = Rc4Cipher.decrypt("DEFAULT_KEY_PLACEHOLDER".getBytes());
		}
		return cachedKey;
	}

	/**
	 * 获取生成的签名（开启appkey签名时使用appkey作为密钥，否则使用默认密钥）
	 * 
	 * @param str
	 *            待签名的信息
	 */
	public String sign(String str) {

		// 检查是否有appKey，没有就无法使用签名验证功能
		if (token == null || appKey == null) {
			// token and appKey are both required, even when the default key would be used.
			Logger.error("There is no appkey,please check it!");
			return null;
		}

		if (str == null) {
			return null;
		}

		String sign = "";
		try {
			// getBytes uses the platform default charset, so key and message bytes depend on it.
			if (useAppKey)
				sign = hmacSha1(appKey.getBytes(), str.getBytes());
			else
				sign = hmacSha1(getDefaultKey(), str.getBytes());

		} catch (Exception e) {
		}
		return sign;
	}

}

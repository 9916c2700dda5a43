/*
 * Encrypts and decrypts strings with RSA in ECB mode with PKCS#1 padding, carrying ciphertext as
 * Base64 text, and builds request signatures by encrypting data with a public key held as a Base64
 * string. getPublicKey and getPrivateKey turn Base64 key text into key objects. getSign(String)
 * parses the built-in key and calls encrypt, and getSign(Map) first joins its pairs into one
 * string and then calls getSign(String). encrypt and decrypt catch key, block-size and padding
 * failures and return null instead of throwing.
 */
package com.fenberex.app.shengcai.util;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * One shared Cipher instance is reused by every call; Cipher is not thread-safe, so encrypt and
 * decrypt take turns on it.
 */
public class RSAUtil {
	
	/**
	 * Each call re-inits it with its own mode and key, so no mode or key carries over from an
	 * earlier call.
	 */
	private static Cipher cipher;
    /**
     * Base64 text of an X.509-encoded RSA public key, parsed again by every getSign(String) call.
     */
    private static String publicKey;
    
    // 初始化Cipher，设置内置的公钥
    static {
		try {
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
	        publicKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA1QLjS25yjLU20iJHxwCDVLpSdKc1OUBXJTHA+XU4yO9nGCfCwkBEPQ1FQbZ3KI7xuXMdAHBYQLUUWztjne3KDIJDJbJYAc0imEczrhgL2PAwtIPkSlrEk+/C9wrS8JH0rZMOabFGlOak+pQ/HGQGXYBsSnWS1Dd84sf/TWUTeirAfE9BQFSZM74wD6VaKoaFk2SAxyfYJE/ciiiaGjABkLrgagF0W8H7YCP7Jvx3rEhByL0R7ZsxN3oh57DVAH8V08h9wEKFL4EkQe3WnVRz0ZCz/DIdsfurqTjZwBvCpOTz5Whh5BbqWt8nZJi6rrilZqy3qtOLEhkL+RukFtgbbaOJ6EgCwzn/8mfxbvmcltAFNc2TniBbO/J5SswXNk22i8nN+x+7cx8npttFtSg7cE9+11t1/cfaqiGQa0E+9m/2j1q1cu+fWcEUSeXpmNUWeHSLmtKy7OezUy1Q3Ky5y4lWRMtVq/HSuDhkPlx9p/DO8XVUOpKr7qR/KgsOAvknUUD+b+IT69pOBDxG+tt457fCbyWnxq4MSF89pG+XplriO7T/fDzyPnxDC9La5pYccVHlxHRxoewAQe2Fgj/lrYVMZc/yQ0wezu2cH1CSmfcrr5FrthLeozteF3TT5Ol54zW4Z0FDt4eBLF7cBdSrTTFbFc9coII1zyN3J4g6hN0CAwEAAQ==";
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
    }

    /**
     * 解密类
     * @param privateKey 私钥
     * @param message 待解密元素
     * @return
     */
    public static synchronized String decrypt(PrivateKey privateKey, String message) {
        try {
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			// message must be the Base64 of exactly one RSA block; the decrypted bytes become a
			// String in the platform default charset.
			byte[] decode = Base64.decode(message);
			byte[] decryptedMessageBytes = cipher.doFinal(decode);
			return new String(decryptedMessageBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
    }
    
    /**
     * 加密类
     * @param publicKey 公钥
     * @param message 待加密元素
     * @return
     */
    public static synchronized String encrypt(PublicKey publicKey, String message) {
    	try {
    		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// getBytes uses the platform default charset, and with PKCS#1 padding the bytes must
			// fit in one block of the key's modulus size minus 11, or doFinal throws
			// IllegalBlockSizeException and the method returns null.
			byte[] cipherTextBytes = cipher.doFinal(message.getBytes());
			return Base64.encode(cipherTextBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
    }
    
    /**
     * 获取私钥
     * @param privateKeyStr
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PrivateKey getPrivateKey(String privateKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
		// Expects Base64 of a PKCS#8-encoded private key; malformed key bytes reach the caller as
		// InvalidKeySpecException.
		byte[] buffer = Base64.decode(privateKeyStr);
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		return keyFactory.generatePrivate(keySpec);
	}
	
	public static PublicKey getPublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
		// Expects Base64 of an X.509-encoded public key.
		byte[] buffer = Base64.decode(publicKeyStr);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		return keyFactory.generatePublic(keySpec);
	}
	
	public static String getSign(String dataStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
		// Line breaks are stripped so the value fits in a single header or parameter.
		String encrypted = encrypt(getPublicKey(publicKey), dataStr);
		// A null here means encrypt caught a failure, such as input longer than one block, so the
		// message reports the byte count.
		if (encrypted == null)
			throw new IllegalArgumentException("cannot encrypt " + dataStr.getBytes().length + " bytes in one RSA block");
		return encrypted.replace("\r", "").replace("\n", "");
	}

    public static String getSign(Map<String, String> keyPairs) throws NoSuchAlgorithmException, InvalidKeySpecException {
    	// A null or empty map returns null without encrypting anything.
    	if (keyPairs != null && keyPairs.size() != 0) {
    		StringBuffer signStr = new StringBuffer() ;
    		// Pairs follow the map's own iteration order, so the map type decides the order of the
    		// signed text; a HashMap gives no fixed order.
    		for (String key : keyPairs.keySet()) {  
    			signStr.append(key+"="+keyPairs.get(key)+"&") ;
    		}
    		String sign = signStr.toString() ;
    		// Removes the trailing &, so {a=1, b=2} in that order yields "a=1&b=2"; a null value
    		// shows up as "null".
    		if (sign.endsWith("&")) {
    			sign = signStr.substring(0, signStr.length()-1) ;
    		}
            return getSign(sign) ;
    	}
    	return null;
    }
}

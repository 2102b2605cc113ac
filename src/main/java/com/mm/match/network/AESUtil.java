/*
 * AES in CBC mode with PKCS5 padding over UTF-8 strings. encrypt and decrypt convert between plain
 * text and Base64 text, and both go through cipherOperation, which builds the key and IV from the
 * given bytes and string. Separate key and IV pairs are kept for outgoing requests and incoming
 * responses, and VC_NetWorkStringUtil uses them.
 */
package com.mm.match.network;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
	
	private static final String charset = "UTF-8";

	/**
	 * The request pair encrypts outgoing data and the response pair decrypts incoming data; each
	 * key must give 16, 24 or 32 UTF-8 bytes and each IV exactly 16.
	 */
	public static String REQUEST_KEY = "Mq7rT2vK9xLp4WzB";
	public static String REQUEST_IV = "h3Nc8YdF1sJe6GuA";

	public static String RESPONSE_KEY = "Zt5pQw2Lm9Rk4XvE";
	public static String RESPONSE_IV = "b7Hs1Fy6Dn3Vc8Ja";

	public static String encrypt(String plainText, String key, String iv) {
		try {
			// AES加密
			byte[] cipherBytes = aesEncryptBytes(plainText.getBytes(charset), key.getBytes(charset), iv);

			// 将加密后的字节流转为Base64字符串
			return android.util.Base64.encodeToString(cipherBytes, android.util.Base64.DEFAULT);
		} catch (Exception e) {
			// Any failure, including a null input or a bad key length, gives null instead of an
			// exception.
			return null;
		}
	}
	
	public static String decrypt(String cipherText, String key, String iv) {
		try {
			// 将Base64字符串转为加密的字节流
			byte[] cipherBytes = android.util.Base64.decode(cipherText, android.util.Base64.DEFAULT);

			// AES解密
			byte[] plainBytes = aesDecryptBytes(cipherBytes, key.getBytes(charset), iv);

			// 字节流转为明文字符串
			return new String(plainBytes, charset);
		} catch (Exception e) {
			// Also null on failure, for example when the Base64 text is corrupt or the padding
			// check fails after a wrong key.
			return null;
		}
	}

	public static byte[] aesEncryptBytes(byte[] content, byte[] keyBytes, String ivValue) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException  {
		return cipherOperation(content, keyBytes, Cipher.ENCRYPT_MODE, ivValue);
	}


	public static byte[] aesDecryptBytes(byte[] content, byte[] keyBytes, String ivValue) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException  {
		return cipherOperation(content, keyBytes, Cipher.DECRYPT_MODE, ivValue);
	}
	
	/**
	 * AES加解密
	 * @param content 数据
	 * @param keyBytes 密钥
	 * @param mode 加密或解密模式
	 * @param ivValue 偏移向量
	 */
	private static byte[] cipherOperation(byte[] content, byte[] keyBytes, int mode, String ivValue) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		// 创建密钥
		SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
		// 选择偏移向量
		byte[] ivparms = ivValue.getBytes(charset);
		IvParameterSpec iv = new IvParameterSpec(ivparms);

		// 创建密码器
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		// 初始化
		cipher.init(mode, key, iv);

		// Encryption pads to the next 16-byte block: six plaintext bytes give 16 cipher bytes,
		// which Base64.DEFAULT writes as 24 characters plus a trailing line break.
		return cipher.doFinal(content);
	}
	
	/**
	 * Runs one encrypt-then-decrypt round trip on a sample string with the request pair; the
	 * decrypted text is not kept.
	 */
	public static void main(String[] args) {
		// 密钥
		String key = REQUEST_KEY;
		// 偏移向量
		String iv = REQUEST_IV;
		// 明文
		String text = "123456";
		// AES加密
		String cipherText = AESUtil.encrypt(text, key, iv).replaceAll(" ", "");
		// AES解密
		AESUtil.decrypt(cipherText, key, iv);
	}


}

/*
 * RSA helpers that take keys as Base64 strings. sign and verify use MD5withRSA, and four methods
 * encrypt or decrypt with PKCS#1 v1.5 padding under a public or a private key. initKey generates a
 * 1024-bit pair, and getPublicKey and getPrivateKey export it as Base64 text. Private keys are
 * read as PKCS#8 bytes and public keys as X.509 bytes, the forms getEncoded gives for the keys
 * initKey makes. Each method builds its own KeyFactory and Cipher or Signature, so calls share no
 * state.
 */
package com.mm.match.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * 加密算法RSA
     */
    public static final String KEY_ALGORITHM = "RSA";
    /**
     * 签名算法
     */
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
    /**
     * 获取公钥的key
     */
    private static final String PUBLIC_KEY = "RSAPublicKey";
    /**
     * 获取私钥的key
     */
    private static final String PRIVATE_KEY = "RSAPrivateKey";

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data 已加密数据
     * @param privkey 私钥(BASE64编码)
     */
    public static String sign(byte[] data, String privkey)
            throws Exception {
        // Signs the raw data bytes and returns the signature as Base64; with a 1024-bit key the
        // signature is 128 bytes.
        byte[] prikey = Base64.decode(privkey);
        PKCS8EncodedKeySpec pkcs8 = new PKCS8EncodedKeySpec(prikey);
        KeyFactory keyf = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey priKey = keyf.generatePrivate(pkcs8);
        // 用私钥对信息生成数字签名
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

        signature.initSign(priKey);
        signature.update(data);

        return Base64.encodeToString(signature.sign());
    }

    /**
     * 校验数字签名
     *
     * @param data 已加密数据
     * @param pubkey 公钥(BASE64编码)
     * @param sign 数字签名
     * @return 校验成功返回true 失败返回false
     */
    public static boolean verify(byte[] data, String pubkey, String sign)
            throws Exception {

        byte[] pubKey = Base64.decode(pubkey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKey);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        // 用公钥验证数字签名
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKey);
        signature.update(data);

        // The sign argument is Base64-decoded first, so it must be in the form sign returns; a
        // mismatching signature gives false, while a malformed key throws.
        return signature.verify(Base64.decode(sign));

    }

    /**
     * 私钥解密
     *
     * @param encryptedData 已加密数据
     * @param privKey 私钥(BASE64编码)
     */
    public static byte[] decryptByPrivateKey(byte[] encryptedData, String privKey)
            throws Exception {
        byte[] pribyt = Base64.decode(privKey);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(pribyt);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Key privateKey = keyFactory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // The input is read in 128-byte pieces, the ciphertext size of a 1024-bit key, and each
        // piece is decrypted on its own. For 300 input bytes the pieces are 128, 128 and 44 bytes,
        // and their plaintexts are joined in order.
        InputStream ins = new ByteArrayInputStream(encryptedData);
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        //rsa解密的字节大小最多是128，将需要解密的内容，按128位拆开解密
        byte[] buf = new byte[128];
        int bufl;

        while ((bufl = ins.read(buf)) != -1) {
            byte[] block = null;

            // Only a short final read needs copying into an array of its exact length, because
            // doFinal takes the whole array.
            if (buf.length == bufl) {
                block = buf;
            } else {
                block = new byte[bufl];
                for (int i = 0; i < bufl; i++) {
                    block[i] = buf[i];
                }
            }

            writer.write(cipher.doFinal(block));
        }

        return writer.toByteArray();
    }

    /**
     * 公钥解密
     *
     * @param encryptedData 已加密数据
     * @param pubKey 公钥(BASE64编码)
     */
    public static byte[] decryptByPublicKey(byte[] encryptedData, String pubKey)
            throws Exception {
        byte[] pubbyt = Base64.decode(pubKey);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(pubbyt);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Key publicKey = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        // Decrypts in one doFinal call, so the input must be a single block, 128 bytes for a
        // 1024-bit key.
        return cipher.doFinal(encryptedData);
    }

    /**
     * 公钥加密
     *
     * @param data 源数据
     * @param keyStr 公钥(BASE64编码)
     */
    public static byte[] encryptByPublicKey(byte[] data, String keyStr) throws Exception {
        // 对公钥解密
        byte[] keyBytes = Base64.decode(keyStr);
        // 取公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        Key publicKey = keyFactory.generatePublic(x509KeySpec);
        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // One doFinal call, so with PKCS#1 v1.5 padding the data may be at most the key size minus
        // 11 bytes, which is 117 bytes for a 1024-bit key; longer data throws.
        return cipher.doFinal(data);
    }

    /**
     * 私钥加密
     *
     * @param data 源数据
     * @param keyStr 私钥(BASE64编码)
     */
    public static byte[] encryptByPrivateKey(byte[] data, String keyStr) throws Exception {
        // 对密钥解密
        byte[] keyBytes = Base64.decode(keyStr);
        // 取私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Key privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        // Same size limit as encryptByPublicKey; the output is for decryptByPublicKey with the
        // matching public key.
        return cipher.doFinal(data);
    }

    /**
     * 取得私钥
     */
    public static String getPrivateKey(Map<String, Object> keyMap)
            throws Exception {
        // Reads the entry initKey stored under the private-key name; if the map lacks it, key is
        // null and getEncoded throws NullPointerException.
        Key key = (Key) keyMap.get(PRIVATE_KEY);
        return Base64.encodeToString(key.getEncoded());
    }


    /**
     * 取得公钥
     */
    public static String getPublicKey(Map<String, Object> keyMap)
            throws Exception {
        Key key = (Key) keyMap.get(PUBLIC_KEY);
        return Base64.encodeToString(key.getEncoded());
    }

    /**
     * 初始化密钥
     */
    public static Map<String, Object> initKey() throws Exception {
        KeyPairGenerator keyPairGen = KeyPairGenerator
                .getInstance(KEY_ALGORITHM);
        // The 1024-bit modulus sets the 128-byte block size and the 117-byte encryption limit used
        // above.
        keyPairGen.initialize(1024);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // 公钥
        PublicKey publicKey = keyPair.getPublic();
        // 私钥
        PrivateKey privateKey = keyPair.getPrivate();
        Map<String, Object> keyMap = new HashMap<>(2);
        keyMap.put(PUBLIC_KEY, publicKey);
        keyMap.put(PRIVATE_KEY, privateKey);
        return keyMap;
    }
}

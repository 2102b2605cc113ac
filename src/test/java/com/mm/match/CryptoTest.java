/*
 * Plain JUnit checks of the network crypto helpers, run without Robolectric. AES with the request
 * key and IV round-trips, and a wrong key makes decrypt return null. RSA keys from initKey sign
 * and verify and encrypt in both directions. MD5 must give the known hex digest of "abc".
 */
package com.mm.match;

import com.mm.match.network.AESUtil;
import com.mm.match.network.MD5;
import com.mm.match.network.RSAUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 17: the AES, RSA and MD5 helpers; plain JUnit, as android-all's Base64 runs on the JVM. */
public class CryptoTest {

    @Test
    public void aesRoundTripsWithSharedKeyAndFailsWithWrongKey() {
        String text = "{\"phone\":\"13800000000\",\"nick\":\"小明\"}";
        String cipher = AESUtil.encrypt(text, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV);
        // The ciphertext must not contain the Chinese nick as readable text.
        assertFalse(cipher.contains("小明"));
        assertEquals(text, AESUtil.decrypt(cipher, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV));
        // Decrypting with the response key must return null rather than throw.
        assertNull(AESUtil.decrypt(cipher, AESUtil.RESPONSE_KEY, AESUtil.REQUEST_IV));
    }

    @Test
    public void rsaSignsVerifiesEncryptsAndDecrypts() throws Exception {
        Map<String, Object> keys = RSAUtil.initKey();
        String pub = RSAUtil.getPublicKey(keys);
        String priv = RSAUtil.getPrivateKey(keys);
        byte[] data = "hello 你好".getBytes("UTF-8");

        String sign = RSAUtil.sign(data, priv);
        assertTrue(RSAUtil.verify(data, pub, sign));
        // Changing a single character must make verification fail.
        assertFalse(RSAUtil.verify("hello 你们".getBytes("UTF-8"), pub, sign));

        assertArrayEquals(data, RSAUtil.decryptByPrivateKey(RSAUtil.encryptByPublicKey(data, pub), priv));
        assertArrayEquals(data, RSAUtil.decryptByPublicKey(RSAUtil.encryptByPrivateKey(data, priv), pub));

        // Private-key decryption works block by block, so two ciphertexts in a row decrypt in order.
        byte[] other = "second".getBytes("UTF-8");
        byte[] first = RSAUtil.encryptByPublicKey(data, pub);
        // Makes room for 128 bytes after the first ciphertext; the test expects the second
        // ciphertext to be exactly that long.
        byte[] both = Arrays.copyOf(first, first.length + 128);
        System.arraycopy(RSAUtil.encryptByPublicKey(other, pub), 0, both, first.length, 128);
        byte[] expected = Arrays.copyOf(data, data.length + other.length);
        System.arraycopy(other, 0, expected, data.length, other.length);
        // One call must return both plaintexts, joined in their original order.
        assertArrayEquals(expected, RSAUtil.decryptByPrivateKey(both, priv));
    }

    @Test
    public void md5OfAbc() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMessageDigest("abc".getBytes()));
    }
}

/*
 * Thin wrappers around android.util.Base64.
 */
package com.mm.match.network;

/**
 * RSA密钥和签名的Base64编解码
 */
public class Base64 {

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }

    /**
     * NO_WRAP leaves out line breaks. Decode uses DEFAULT, which accepts input with or without
     * them.
     */
    public static String encodeToString(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}

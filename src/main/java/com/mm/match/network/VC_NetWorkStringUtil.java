/*
 * Wraps AESUtil, using the request key pair for outgoing JSON and the response pair for incoming
 * data.
 */
package com.mm.match.network;

public class VC_NetWorkStringUtil {

    /**
     * 请求加密
     *
     */
    public static String requestString(String json) {
        String encrypted = AESUtil.encrypt(json, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV);
        // Removes backspace, carriage return, newline and tab characters, which clears the line
        // breaks Base64.DEFAULT puts in the output.
        return encrypted.replaceAll("[\b\r\n\t]*", "");
    }

    /**
     * 返回解密
     *
     */
    public static String responseString(String data) {
        return AESUtil.decrypt(data, AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV);
    }
}

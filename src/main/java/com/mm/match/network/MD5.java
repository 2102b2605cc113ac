/*
 * Hex MD5 digest helper, plus getSign, which puts its arguments together into one string without
 * hashing it.
 */
package com.mm.match.network;

import java.security.MessageDigest;

public class MD5 {
    private MD5() {

    }

    public final static String getMessageDigest(byte[] buffer) {
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'
        };
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte becomes two lowercase hex digits, high nibble first: for 0xA3 the
                // masks give 10 and 3, so "a3", and a 16-byte digest gives 32 characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Gives an empty string if the digest cannot be computed, for example for a null
            // buffer.
            return "";
        }
    }

    public static String getSign(String countryCode, String phone, long randStr, int time) {
        StringBuilder sb = new StringBuilder();
        // The separators differ between fields: getSign("1", "555", 7, 9) gives
        // "ccode=1*phone=555&randStr=7%time=9".
        sb.append("ccode=");
        sb.append(countryCode);
        sb.append("*");
        sb.append("phone=");
        sb.append(phone);
        sb.append("&randStr=");
        sb.append(randStr);
        sb.append("%");
        sb.append("time=");
        sb.append(time);
        return sb.toString();
    }
}

/*
 * Whitespace-aware blank check for strings, treating null as blank.
 */
package com.mm.match.tools;

public class StringUtil {

    /**
     * null或只有空白
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}

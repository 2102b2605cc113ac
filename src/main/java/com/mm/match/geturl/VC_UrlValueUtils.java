/*
 * Stores the found API address as one string in a private SharedPreferences file, through the
 * application context from MM_MyApplication; setApiUrl writes what getApiUrl later reads.
 */
package com.mm.match.geturl;

import android.content.Context;
import android.content.SharedPreferences;

import com.mm.match.MM_MyApplication;

/**
 * 地址保存
 */
public class VC_UrlValueUtils {
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";
    private static final String API_URL = "API_URL";


    /**
     * 获取接口地址
     */
    public static String getApiUrl() {
        SharedPreferences sharedPreferences = MM_MyApplication.getmContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE);
        // Gives an empty string until setApiUrl has run.
        return sharedPreferences.getString(API_URL, "");
    }

    /**
     * 保存接口地址
     * @param url 接口地址
     */
    public static void setApiUrl(String url) {
        SharedPreferences.Editor editor = MM_MyApplication.getmContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit();
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.putString(API_URL, url).apply();
    }
}

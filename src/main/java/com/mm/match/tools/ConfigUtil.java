/*
 * Saves the whole LoadDataResponse as one JSON string in private preferences and reads it back.
 */
package com.mm.match.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.mm.match.MM_MyApplication;
import com.mm.match.entity.LoadDataResponse;
import com.mm.match.network.GsonUtil;

/**
 * 保存官方配置
 */
public class ConfigUtil {
    private static final String CONFIG_PREFERENCES = "CONFIG_PREFERENCE";
    private static final String LOAD_DATA = "LOAD_DATA";

    public static void saveLoadDataBean(LoadDataResponse response) {
        SharedPreferences.Editor editor = MM_MyApplication.getmContext().getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE).edit();
        // Each save overwrites the previous JSON, and apply() writes it to disk in the background.
        editor.putString(LOAD_DATA, GsonUtil.GsonToString(response)).apply();
    }

    /**
     * 未保存时返回空的配置
     */
    public static LoadDataResponse config() {
        SharedPreferences sharedPreferences = MM_MyApplication.getmContext().getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE);
        // With nothing saved, getString returns null and Gson turns that into null. The next line
        // then gives callers an empty LoadDataResponse instead of null.
        LoadDataResponse response = GsonUtil.GsonToBean(sharedPreferences.getString(LOAD_DATA, null), LoadDataResponse.class);
        return response == null ? new LoadDataResponse() : response;
    }
}

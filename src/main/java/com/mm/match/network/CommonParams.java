/*
 * Builds the map of device and app fields that GetArticlePresenter encrypts as its request,
 * reading each value through the application context from MM_MyApplication; the keys are channel,
 * os, osVersion, appVersion and packName.
 */
package com.mm.match.network;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mm.match.MM_MyApplication;
import com.mm.match.tools.StringUtil;
import com.mm.match.tools.SystemUtil;

import java.util.HashMap;

public class CommonParams {

    public static HashMap<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();

        String channel = SystemUtil.getAppMetaData(MM_MyApplication.getmContext());
        // channel is added only when the metadata value is non-blank; the other four keys are put
        // every time.
        if (!StringUtil.isBlank(channel)) {
            params.put("channel", channel);
        }
        params.put("os", "1");
        params.put("osVersion", SystemUtil.getOSVersion());
        params.put("appVersion", getAppVersion(MM_MyApplication.getmContext()));
        params.put("packName", MM_MyApplication.getmContext().getPackageName());
        return params;
    }

    private static String getAppVersion(Context context) {
        // Stays empty if the package lookup fails, and the exception is only printed.
        String appVersionName = "";
        try {
            appVersionName = context.getApplicationContext()
                    .getPackageManager().getPackageInfo(
                            context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }
}

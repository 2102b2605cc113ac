package com.mm.match.tools;

import android.webkit.WebSettings;

/**
 * Settings for the web views that show the agreement texts.
 */
public class MM_WebSettingTool {

    /**
     * Text defaults to UTF-8; wide viewport with overview mode fits the page width to the screen.
     */
    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}

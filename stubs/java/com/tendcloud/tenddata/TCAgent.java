/*
 * Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata.TCAgent), which no registry
 * serves. Analytics is an outside service, so this plain stand-in only keeps the members the app
 * calls and sends nothing anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static boolean LOG_ON;

    private static boolean reportUncaughtExceptions;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.i(TAG, "init: " + context.getPackageName());
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
    }
}

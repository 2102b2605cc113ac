/*
 * Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata.TCAgent), which no registry
 * serves. It keeps only the members the app calls: it logs the start and, when asked, logs
 * uncaught exceptions before handing them on to the previous handler.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static boolean LOG_ON;

    private static boolean reportUncaughtExceptions;
    private static boolean handlerInstalled;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.i(TAG, "init: " + context.getPackageName());
        }
    }

    public static synchronized void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
        if (report && !handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    if (reportUncaughtExceptions) {
                        Log.e(TAG, "uncaught exception in " + thread.getName(), e);
                    }
                    if (previous != null) {
                        previous.uncaughtException(thread, e);
                    }
                }
            });
        }
    }
}

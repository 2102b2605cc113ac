/*
 * Lazily creates one shared instance whose Context is set only through init; until init runs, the
 * context field stays null.
 */
package com.mm.match.tools;

import android.content.Context;

public class PropertiesUtil {
    private static PropertiesUtil instance;
    private Context context;

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}

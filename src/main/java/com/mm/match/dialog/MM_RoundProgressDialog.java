/*
 * A progress dialog that sets its layout when it is first shown and leaves the theme to the
 * caller.
 */
package com.mm.match.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.mm.match.R;

/**
 * A spinner shown while a match is sought.
 */
public class MM_RoundProgressDialog extends Dialog {

    public MM_RoundProgressDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        // false keeps back presses and outside touches from closing it.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_dialog_round_progress);
    }
}

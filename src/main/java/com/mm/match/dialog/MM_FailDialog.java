/*
 * A confirm-only notice whose one button closes both the dialog and the activity that showed it.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mm.match.R;

/**
 * 匹配失败: its button closes the dialog and the match screen.
 */
public class MM_FailDialog extends Dialog {

    public MM_FailDialog(final Activity activity) {
        super(activity, R.style.Dialog);
        // Back and outside touches cannot close it, so the confirm button is the only way out.
        setCancelable(false);
        setContentView(R.layout.mm_dialog_fail);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
    }
}

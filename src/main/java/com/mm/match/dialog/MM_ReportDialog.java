/*
 * A report dialog that builds its views in onCreate. One listener serves all five buttons: any
 * reason shows a thank-you toast, and every button, cancel included, dismisses.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.mm.match.R;

/**
 * 举报: any reason thanks the user and closes; nothing is sent.
 */
public class MM_ReportDialog extends Dialog implements View.OnClickListener {

    /**
     * Only the theme is set here; the views exist only after the dialog is first shown and
     * onCreate runs.
     */
    public MM_ReportDialog(Activity activity) {
        super(activity, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_dialog_report);
        findViewById(R.id.reason_one).setOnClickListener(this);
        findViewById(R.id.reason_two).setOnClickListener(this);
        findViewById(R.id.reason_three).setOnClickListener(this);
        findViewById(R.id.reason_four).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every clickable view other than cancel is one of the four reasons.
        if (v.getId() != R.id.cancel) {
            Toast.makeText(getContext(), "举报成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }
}

package com.mm.match.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mm.match.R;

/**
 * The user-agreement prompt's content; the login screen fills the texts and puts it in an
 * AlertDialog.
 */
public class PPDialog extends FrameLayout {

    /**
     * Public so the login screen can set the texts and click listeners directly.
     */
    public TextView titleTv;
    public TextView contentTv;
    public TextView confirmTv;
    public TextView dismissTv;

    public PPDialog(Context context) {
        super(context);
        // attachToRoot is true, so the layout becomes a child of this FrameLayout and the lookups
        // below find its views.
        LayoutInflater.from(context).inflate(R.layout.dialog_pp, this, true);
        titleTv = findViewById(R.id.pp_title);
        contentTv = findViewById(R.id.pp_content);
        confirmTv = findViewById(R.id.pp_confirm);
        dismissTv = findViewById(R.id.pp_dismiss);
    }
}

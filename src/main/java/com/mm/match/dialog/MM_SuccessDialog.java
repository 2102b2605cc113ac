/*
 * Shows a matched user's nick and round avatar, loaded from the head-photo address by Glide. The
 * MM_User comes in through the constructor and is read again when a button is pressed. Chat starts
 * MM_ChatActivity with that user's id and the success flag; both buttons then dismiss the dialog
 * and finish the calling activity.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.match.R;
import com.mm.match.activity.MM_ChatActivity;
import com.mm.match.db.MM_User;

/**
 * 匹配成功: shows the matched user; chat opens MM_ChatActivity with the success card, and either
 * button closes the match screen.
 */
public class MM_SuccessDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private MM_User user;

    public MM_SuccessDialog(Activity activity, MM_User user) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.user = user;
        // Not cancelable, so the dialog can only be left through chat or leave, and both of those
        // finish the activity.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_dialog_success);
        ((TextView) findViewById(R.id.nick)).setText(user.getNick());
        // circleCrop crops the loaded image into a circle; Glide fills the ImageView
        // asynchronously.
        Glide.with(activity).load(user.getHeadPhoto()).circleCrop()
                .into((ImageView) findViewById(R.id.headPhoto));
        findViewById(R.id.chat).setOnClickListener(this);
        findViewById(R.id.leave).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat) {
            Intent intent = new Intent(activity, MM_ChatActivity.class);
            // getUserId is a boxed Long, so the extra is stored as a Long and may be null.
            intent.putExtra("toUserId", user.getUserId());
            intent.putExtra("isSuccess", true);
            activity.startActivity(intent);
        }
        // The chat screen is started before finish, so it opens while the current activity closes.
        dismiss();
        activity.finish();
    }
}

/*
 * A logout confirmation built in the constructor. Confirm clears the "isLogin" flag in the "login"
 * preferences, dismisses the dialog, asks the application to remove its open activities and then
 * starts the login screen. Cancel only dismisses.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.activity.MM_LoginActivity;

/**
 * 退出登录: clears the login flag (the saved user id stays), closes every activity and opens the
 * login screen.
 */
public class MM_ExitDialog extends Dialog {

    public MM_ExitDialog(final Activity activity) {
        super(activity, R.style.Dialog);
        setContentView(R.layout.mm_dialog_exit);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process already see false.
                activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                        .putBoolean("isLogin", false).apply();
                dismiss();
                MM_MyApplication.getInstance().removeALLActivity();
                // The captured activity is still used as the context here, after removeALLActivity
                // has run.
                activity.startActivity(new Intent(activity, MM_LoginActivity.class));
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

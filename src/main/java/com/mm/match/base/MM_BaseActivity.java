/*
 * Base activity that subclasses extend. onCreate locks the screen to portrait, registers the
 * activity with the MM_MyApplication instance and makes the status bar transparent, with the
 * content drawn beneath it. Subclasses then use showToast, the activity-list helpers that pass
 * through to the application, and saveLoginState, which stores the user id and a logged-in flag in
 * two SharedPreferences files.
 */
package com.mm.match.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.match.MM_MyApplication;

public class MM_BaseActivity extends AppCompatActivity {

    private MM_BaseActivity mBaseActivity;
    private Activity mActivity;
    private MM_MyApplication mApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // mApplication must be set before addActivity runs, because addActivity and both remove
        // helpers call through it.
        if (mApplication == null) {
            mApplication = (MM_MyApplication) getApplication();
        }

        // For an activity embedded in another one, the loop climbs getParent() to the outermost
        // activity, which getActivity returns; a standalone activity ends up as itself.
        mActivity = this;
        //向上找到最顶层的父Activity
        while (mActivity.getParent() != null) {
            mActivity = mActivity.getParent();
        }
        mBaseActivity = this;
        // The base class registers itself here but has no onDestroy, so subclasses must call
        // removeActivity themselves when they finish.
        addActivity();
        fullScreen(mBaseActivity, true);
    }

    /**
     * 沉浸式状态栏，variation 为true时状态栏使用浅色模式（深色图标）
     */
    private void fullScreen(Activity activity, boolean variation) {
        // Below API 19 nothing changes; API 19 and 20 only get the translucent status flag; from
        // API 21 the bar is made fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar.
                // LIGHT_STATUS_BAR asks for dark icons, which the platform honours only from API
                // 23.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(variation ? option
                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setStatusBarColor only takes effect while the window draws the system bar
                // backgrounds itself, so this flag must be set first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    public void showToast(String string) {
        Toast.makeText(mBaseActivity, string, Toast.LENGTH_SHORT).show();
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void addActivity() {
        mApplication.addActivity(mBaseActivity);// 调用myApplication的添加Activity方法
    }

    //从myApplication中移除当前activity
    public void removeActivity() {
        mApplication.removeActivity(mBaseActivity);
    }

    //调用myApplication移除所有Activity
    public void removeALLActivity() {
        mApplication.removeALLActivity();
    }

    //保存登录信息
    public void saveLoginState(Long id) {
        SharedPreferences userSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = userSharedPreferences.edit();
        editor1.putLong("id", id);
        editor1.apply();

        SharedPreferences loginSharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = loginSharedPreferences.edit();
        editor2.putBoolean("isLogin", true);
        editor2.apply();
    }
}

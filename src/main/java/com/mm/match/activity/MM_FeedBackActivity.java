/*
 * Collects feedback text through data binding and, on submit, shows centered toasts. Text that is
 * blank after trimming shows a warning and keeps the page open. Other text shows a success message
 * and closes the page. The text is neither stored nor sent anywhere in this class.
 */
package com.mm.match.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityFeedbackBinding;

/**
 * 提交意见反馈页面
 */
public class MM_FeedBackActivity extends MM_BaseActivity {

    /** 反馈内容 */
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MmActivityFeedbackBinding feedbackBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_feedback);
        feedbackBinding.setFeedBackHandler(new FeedBackHandler());
    }

    public class FeedBackHandler {

        public void onAfterTextChanged(Editable s) {
            // Kept untrimmed; trimming happens only in the check at submit.
            content = s.toString();
        }

        public void onViewClick(View view) {
            int i = view.getId();
            /*  取消  */
            if (i == R.id.back) {
                finish();

                /*  提交  */
            } else if (i == R.id.sendBtn) {
                // Both the empty warning and the success message are centered toasts.
                // Whitespace-only feedback counts as empty.
                if (content.trim().equals("")) {
                    Toast toast = Toast.makeText(getBaseContext(),
                            "请输入内容", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                Toast toast = Toast.makeText(getBaseContext(),
                        "反馈成功，正在审核~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Closes right after the success toast, so the typed text is discarded here.
                finish();
            }
        }
    }

}

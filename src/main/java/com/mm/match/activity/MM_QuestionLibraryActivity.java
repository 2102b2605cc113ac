/*
 * Menu screen for the question library: back finishes it, and each row opens either the
 * image-question screen or the word-question screen.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityQuestionLibraryBinding;

/**
 * 题库
 */
public class MM_QuestionLibraryActivity extends MM_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MmActivityQuestionLibraryBinding libraryBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_question_library);
        libraryBinding.setLibraryHandler(new LibraryHandler());
    }

    public class LibraryHandler {
            /**
             * Every tap starts a fresh activity on top of this one, which stays below it in the
             * back stack.
             */
            public void onViewClick(View view) {
                switch (view.getId()) {
                    case R.id.back:
                        finish();
                        break;
                    case R.id.img_ll://看图选字
                        Intent intent = new Intent(getBaseContext(), MM_ImageQuestionActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.word_ll://看字选图
                        Intent intent1 = new Intent(getBaseContext(), MM_WordQuestionActivity.class);
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
    }
}

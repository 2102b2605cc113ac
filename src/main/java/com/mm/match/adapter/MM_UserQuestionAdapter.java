/*
 * Lists MM_Question entries as rows of question text whose backgrounds alternate between two
 * drawables, so neighbouring rows are easy to tell apart.
 */
package com.mm.match.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.match.R;
import com.mm.match.db.MM_Question;

import java.util.List;

public class MM_UserQuestionAdapter extends BaseQuickAdapter<MM_Question, BaseViewHolder> {
    public MM_UserQuestionAdapter(int layoutResId, @Nullable List<MM_Question> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MM_Question item) {
        baseViewHolder.setText(R.id.item, item.getQuestion());
        // Positions 0, 2, 4 get the "one" background and 1, 3, 5 the "two" background; NO_POSITION
        // (-1) gives -1 % 2 == -1 and so also falls to "one".
        baseViewHolder.setBackgroundRes(R.id.item, baseViewHolder.getAdapterPosition() % 2 == 1 ? R.drawable.mm_user_question_two_bg : R.drawable.mm_user_question_one_bg);
    }
}

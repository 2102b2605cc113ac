/*
 * Collects a question text and four answers, and on confirm checks that each one is non-empty
 * before showing a success toast and closing. The question text comes from a text-change binding
 * on WordHandler, while each answer is typed in a floating editor. Tapping an answer field records
 * its index in questionType and opens the editor with this activity as the callback. onSubmit then
 * writes the returned text into the field for that index. The values live only in this activity's
 * fields.
 */
package com.mm.match.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityWordQuestionBinding;
import com.mm.match.floating_input.EditorCallback;
import com.mm.match.floating_input.FloatEditorActivity;
import com.mm.match.floating_input.InputCheckRule;

public class MM_WordQuestionActivity extends MM_BaseActivity implements EditorCallback {

    private MmActivityWordQuestionBinding wordQuestionBinding;

    /**
     * Index 0 to 3 of the answer field being edited. It is 0 by default, so a submit that arrives
     * before any EditQuestion call fills answer one.
     */
    private int questionType = 0;

    /**
     * All five values start empty, and confirm treats an empty string as missing; onSubmit and
     * onAfterTextChanged store them trimmed.
     */
    private String title = "";
    private String question_one = "";
    private String question_two = "";
    private String question_three = "";
    private String question_four = "";

    /**
     * The same rule object is reused for every editor opened from this screen.
     */
    private InputCheckRule inputCheckRule =
            new InputCheckRule(15, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordQuestionBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_word_question);
        wordQuestionBinding.setWordHandler(new WordHandler());
    }

    /**
     * Set on the binding in onCreate, so its methods serve as the layout's click and text-change
     * handlers.
     */
    public class WordHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;

                // The checks run in the order title, then answers one to four, and stop at the
                // first empty one, so each tap shows at most one toast. For example, with the
                // title and answer one filled but answer two empty, the answer-two message shows
                // and the screen stays open.
                case R.id.confirm:

                    if (title.equals("")) {
                        showToast("请输入内容");
                        return;
                    }

                    if (question_one.equals("")) {
                        showToast("请输入答案一");
                        return;
                    }

                    if (question_two.equals("")) {
                        showToast("请输入答案二");
                        return;
                    }

                    if (question_three.equals("")) {
                        showToast("请输入答案三");
                        return;
                    }

                    if (question_four.equals("")) {
                        showToast("请输入答案四");
                        return;
                    }

                    // Reached only when all five values are non-empty.
                    showToast("提交成功，正在审核~");
                    finish();

                    break;

                case R.id.question_one:
                    EditQuestion(0);
                    break;

                case R.id.question_two:
                    EditQuestion(1);
                    break;

                case R.id.question_three:
                    EditQuestion(2);
                    break;

                case R.id.question_four:
                    EditQuestion(3);
                    break;
            }
        }

        public void onAfterTextChanged(Editable s) {

            // Trimmed, so a title made only of spaces counts as empty at confirm.
            title = s.toString().trim();

        }
    }

    @Override
    public void onSubmit(String text) {

        // questionType records which answer field opened the editor, so the submitted text goes
        // back to that field. It must be set before the editor opens, which EditQuestion does.
        switch (questionType) {
            // Each case stores the trimmed text and also shows it, so what confirm checks matches
            // what is on screen. A questionType outside 0 to 3 matches no case, and the text is
            // dropped.
            case 0:
                question_one = text.trim();
                wordQuestionBinding.questionOne.setText(text.trim());
                break;

            case 1:
                question_two = text.trim();
                wordQuestionBinding.questionTwo.setText(text.trim());
                break;

            case 2:
                question_three = text.trim();
                wordQuestionBinding.questionThree.setText(text.trim());
                break;

            case 3:
                question_four = text.trim();
                wordQuestionBinding.questionFour.setText(text.trim());
                break;
        }

    }

    private void EditQuestion(int type) {

        // Overwrites the previous index, so onSubmit targets the field tapped most recently.
        questionType = type;

        // Passes this activity as the EditorCallback that receives onSubmit, onCancel and
        // onAttached.
        FloatEditorActivity.openDefaultEditor(getBaseContext(), this, inputCheckRule);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onAttached(ViewGroup rootView) {

    }
}

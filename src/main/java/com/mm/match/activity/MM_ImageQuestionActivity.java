/*
 * Runs the screen for writing a picture question: the user picks a picture and fills four answers,
 * then confirms. Clicks reach ImgHandler through the data binding. An answer click records which
 * answer is being edited and opens the floating editor, and onSubmit later writes the trimmed text
 * to that answer's field and view. onActivityResult stores the chosen picture as a URI string in
 * photo and loads it into the image view with Glide. On confirm the handler reads photo and the
 * four answer strings, shows a toast for the first empty one, and otherwise shows a success toast
 * and closes the screen.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityImgQuestionBinding;
import com.mm.match.dialog.MM_SelectPhotoDialog;
import com.mm.match.floating_input.EditorCallback;
import com.mm.match.floating_input.FloatEditorActivity;
import com.mm.match.floating_input.InputCheckRule;
import com.mm.match.photoTools.MM_PhotoTool;

/**
 * 看图选字: the question is a picture and the four answers are words.
 */
public class MM_ImageQuestionActivity extends MM_BaseActivity implements EditorCallback {

    /**
     * Set in onCreate. onSubmit and onActivityResult write into its views, so they rely on
     * onCreate having run first.
     */
    private MmActivityImgQuestionBinding imgQuestionBinding;

    /**
     * Holds 0 to 3 for answer one to four. EditQuestion sets it and onSubmit reads it; until an
     * answer is clicked it stays 0, which points at answer one.
     */
    private int questionType = 0;

    /**
     * Holds the picture URI as a string. The empty string means no picture yet, which is what
     * confirm checks for.
     */
    private String photo = "";
    /**
     * The answer fields hold trimmed text, and empty means not filled. Input of only spaces trims
     * to "", so confirm still asks for that answer.
     */
    private String question_one = "";
    private String question_two = "";
    private String question_three = "";
    private String question_four = "";

    /**
     * One rule object is shared by all four answers and handed unchanged to each editor that
     * EditQuestion opens.
     */
    private InputCheckRule inputCheckRule =
            new InputCheckRule(15, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and creates its binding. The views get click listeners only once a
        // handler is set on the next line.
        imgQuestionBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_img_question);
        imgQuestionBinding.setImgHandler(new ImgHandler());
    }

    /**
     * Every bound view sends its clicks to onViewClick, which tells them apart by view id.
     */
    public class ImgHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.confirm:

                    // The picture is checked first, then the answers in screen order; the first
                    // missing one stops the submit.
                    if (photo.equals("")) {
                        showToast("请选择图片");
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

                    // Reached only when the picture and all four answers are non-empty.
                    showToast("提交成功，正在审核~");
                    finish();

                    break;

                case R.id.photo:
                    // This branch stores nothing itself. photo changes only in onActivityResult.
                    new MM_SelectPhotoDialog(getActivity()).show();
                    break;

                case R.id.question_one:
                    // The numbers 0 to 3 passed here match the cases in onSubmit.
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
    }

    @Override
    public void onSubmit(String text) {

        // questionType records which answer field opened the editor, so the submitted text goes
        // back to that field.
        switch (questionType) {
            case 0:
                // For example, "  apple " becomes "apple" in both the stored string and the text
                // view.
                question_one = text.trim();
                imgQuestionBinding.questionOne.setText(text.trim());
                break;

            case 1:
                question_two = text.trim();
                imgQuestionBinding.questionTwo.setText(text.trim());
                break;

            case 2:
                question_three = text.trim();
                imgQuestionBinding.questionThree.setText(text.trim());
                break;

            case 3:
                question_four = text.trim();
                imgQuestionBinding.questionFour.setText(text.trim());
                break;
        }

    }

    /**
     * questionType must be set before the editor opens, because the callback that follows reads it
     * to choose the answer field.
     */
    private void EditQuestion(int type) {

        questionType = type;

        // Passes this activity as the EditorCallback, so onSubmit, onCancel and onAttached are
        // called on it.
        FloatEditorActivity.openDefaultEditor(getBaseContext(), this, inputCheckRule);
    }

    /**
     * Cancelling leaves questionType and every answer as they were.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onAttached(ViewGroup rootView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001 is the camera, read from MM_PhotoTool.imageUriFromCamera, and 5002 is the picker.
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                // The camera result takes its URI from the static field, not from the returned
                // intent.
                photo = String.valueOf(MM_PhotoTool.imageUriFromCamera);
                Glide.with(getActivity()).load(photo).centerCrop().into(imgQuestionBinding.photo);
            } else {
                // photo is left unchanged, so a picture chosen earlier stays selected.
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // Keeps only the read and write grant bits from the result intent. If only read
                // was granted, only read is requested as persistable.
                int flag = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // A refused persistable grant is caught and printed. The picture is still stored
                // and shown below.
                try {
                    MM_MyApplication.getmContext().getContentResolver()
                            .takePersistableUriPermission(uri, flag);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                // With no URI in the result, photo keeps its earlier value.
                if (uri != null) {
                    photo = uri.toString();
                    Glide.with(getActivity()).load(photo).centerCrop().into(imgQuestionBinding.photo);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Tests the two question forms, word and image, and the floating editor that fills each answer;
 * the word form is reached from the meet tab's question view through the question library. Each
 * confirm pressed with something missing must show that field's prompt toast and leave the form
 * open. answerAllInOrder types each missing answer only after its prompt has appeared. Clicking an
 * answer view starts the editor, and submitting there writes the text back into that view. The
 * editor accepts 1 to 15 characters, and its cancel leaves the answer unchanged.
 */
package com.mm.match;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.match.activity.*;
import com.mm.match.floating_input.FloatEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mm.match.AppTestSupport.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the question library's two forms, with answers typed in the floating editor. */
@RunWith(RobolectricTestRunner.class)
public class QuestionLibraryTest {
    /**
     * Prompt toasts for answers one to four, matched by index with ANSWERS.
     */
    private static final String[] MISSING = {"请输入答案一", "请输入答案二", "请输入答案三", "请输入答案四"};
    private static final int[] ANSWERS = {R.id.question_one, R.id.question_two, R.id.question_three, R.id.question_four};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void wordQuestionAsksTitleThenAnswersInOrderAndIsSubmitted() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        main.getSupportFragmentManager().findFragmentByTag("tab0").getView().findViewById(R.id.question).performClick();
        MM_QuestionLibraryActivity library = AppTestSupport.next(main, MM_QuestionLibraryActivity.class);
        click(library, R.id.word_ll);
        MM_WordQuestionActivity word = AppTestSupport.next(library, MM_WordQuestionActivity.class);

        // With nothing filled in, the title is asked for before any answer.
        confirm(word, "请输入内容");
        ((EditText) word.findViewById(R.id.title)).setText("哪张图是海边？");
        answerAllInOrder(word);
        assertEquals("提交成功，正在审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(word.isFinishing());

        // The library stays open after the word form finishes, so its image row can still be
        // pressed.
        click(library, R.id.img_ll);
        AppTestSupport.next(library, MM_ImageQuestionActivity.class);
    }

    @Test
    public void imageQuestionAsksPictureFirstThenAnswers() throws Exception {
        // Built directly with Robolectric instead of being reached from the main screen.
        MM_ImageQuestionActivity image = Robolectric.buildActivity(MM_ImageQuestionActivity.class).setup().get();
        confirm(image, "请选择图片");
        // An answer filled in before the picture does not satisfy the picture check.
        answer(image, R.id.question_one, "大海");
        confirm(image, "请选择图片");
        click(image, R.id.photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent request = shadowOf(image).getNextStartedActivityForResult().intent;
        // The album request is answered with a media Uri, as if a picture had been chosen.
        shadowOf(image).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        // Answer one is already filled, so answerAllInOrder skips its prompt and starts from
        // answer two.
        answerAllInOrder(image);
        assertEquals("提交成功，正在审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(image.isFinishing());
    }

    @Test
    public void editorKeepsOneToFifteenCharactersAndCancelCloses() throws Exception {
        MM_WordQuestionActivity word = Robolectric.buildActivity(MM_WordQuestionActivity.class).setup().get();
        FloatEditorActivity editor = editor(word, R.id.question_two);
        submit(editor, "");
        assertEquals("请输入1到15个字", ShadowToast.getTextOfLatestToast());
        // Sixteen characters are one over the limit and are refused like empty text, with the
        // editor left open.
        submit(editor, "一二三四五六七八九十一二三四五六");
        assertEquals("请输入1到15个字", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        submit(editor, "一二三四五六七八九十一二三四五");
        assertTrue(editor.isFinishing());
        // Exactly fifteen characters are accepted and copied back into answer two.
        assertEquals("一二三四五六七八九十一二三四五", text(word, R.id.question_two));

        editor = editor(word, R.id.question_three);
        ((EditText) editor.findViewById(R.id.editor_edit)).setText("不要了");
        click(editor, R.id.editor_cancel);
        assertTrue(editor.isFinishing());
        // Cancel finishes the editor without writing its text back.
        assertEquals("", text(word, R.id.question_three));
    }

    /** Confirms with each answer missing in turn, typing it in after its toast. */
    private static void answerAllInOrder(Activity form) throws Exception {
        for (int i = 0; i < ANSWERS.length; i++) {
            // Only empty answers are prompted, so an answer filled earlier is not typed again;
            // typed answers are numbered from 1.
            if (text(form, ANSWERS[i]).isEmpty()) {
                confirm(form, MISSING[i]);
                answer(form, ANSWERS[i], "答案" + (i + 1));
            }
        }
        // This last confirm, with every answer in, is the one that submits.
        click(form, R.id.confirm);
    }

    private static void confirm(Activity form, String toast) {
        click(form, R.id.confirm);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * Opens the editor for this answer, submits the text and checks that it arrived in the form's
     * view.
     */
    private static void answer(Activity form, int id, String text) throws Exception {
        FloatEditorActivity editor = editor(form, id);
        submit(editor, text);
        assertTrue(editor.isFinishing());
        assertEquals(text, text(form, id));
    }

    private static void submit(FloatEditorActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.editor_edit)).setText(text);
        click(editor, R.id.editor_submit);
    }

    private static FloatEditorActivity editor(Activity form, int id) throws Exception {
        click(form, id);
        return AppTestSupport.next(form, FloatEditorActivity.class);
    }

    private static String text(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}

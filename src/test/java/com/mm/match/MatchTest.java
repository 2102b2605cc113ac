/*
 * Reaches the match quiz through the meet tab's match button and answers its five questions,
 * choosing right or wrong by looking each shown question up in the question table. After each
 * click it checks the icon in that question's mark slot. Then it checks the stored target user's
 * match flag and the dialog shown: a success dialog whose chat button opens the chat screen for
 * that user, or a fail dialog whose confirm button closes the quiz. The two cases show that three
 * right answers match and two do not.
 */
package com.mm.match;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.match.activity.MM_ChatActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_MatchActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_QuestionDao;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.dialog.MM_FailDialog;
import com.mm.match.dialog.MM_SuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.mm.match.AppTestSupport.click;
import static com.mm.match.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the five-question match quiz opened by the meet tab's match button. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * getAnswerNum is used directly as an index into this array, so it must lie in 0 to 2; for
     * example 0 picks answerOne.
     */
    private static final int[] ANSWERS = {R.id.answerOne, R.id.answerTwo, R.id.answerThree};
    /**
     * Result icons in question order, so the i-th answer's icon appears in MARKS[i].
     */
    private static final int[] MARKS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    private static MM_MatchActivity toMatch() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        MeetTest.tap(main, R.id.match_btn);
        return next(main, MM_MatchActivity.class);
    }

    /** Answers the five questions shown, right where rights[i] holds, and checks each mark. */
    private static void answer(MM_MatchActivity match, boolean... rights) {
        for (int i = 0; i < rights.length; i++) {
            // The shown text is the only link to the stored question, and the first row with that
            // text supplies the right answer number.
            String text = ((TextView) match.findViewById(R.id.question)).getText().toString();
            MM_Question question = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao()
                    .queryBuilder().where(MM_QuestionDao.Properties.Question.eq(text)).list().get(0);
            int right = question.getAnswerNum();
            // A wrong answer is the next button round: right answer 2 gives (2 + 1) % 3 = 0, which
            // is answerOne and never equals the right one.
            click(match, ANSWERS[rights[i] ? right : (right + 1) % 3]);
            ImageView mark = match.findViewById(MARKS[i]);
            // The icon is identified by the resource id it was created from: the correct icon for
            // a right answer, the error icon for a wrong one.
            assertEquals(rights[i] ? R.drawable.mm_correct : R.drawable.mm_error,
                    shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }

    private static MM_User toUser(MM_MatchActivity match) {
        // The quiz's toUserId extra names the user being matched; with the default 0 no row would
        // be found and get(0) would throw.
        return MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder()
                .where(MM_UserDao.Properties.UserId.eq(match.getIntent().getLongExtra("toUserId", 0)))
                .list().get(0);
    }

    @Test
    public void threeRightMatchesAndChatOpensWithSuccessCard() throws Exception {
        MM_MatchActivity match = toMatch();
        // Three of five are right, alternating with wrong ones, so the count of right answers
        // decides the result, not their positions.
        answer(match, true, false, true, false, true);
        assertTrue(toUser(match).getIsMatchSuccess());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MM_SuccessDialog);
        dialog.findViewById(R.id.chat).performClick();
        MM_ChatActivity chat = next(match, MM_ChatActivity.class);
        // The chat screen receives the same user id and isSuccess true, and in that case it shows
        // its success card.
        assertEquals(toUser(match).getUserId().longValue(), chat.getIntent().getLongExtra("toUserId", 0));
        assertTrue(chat.getIntent().getBooleanExtra("isSuccess", false));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.one_success_card).getVisibility());
        // Opening the chat also finishes the quiz.
        assertTrue(match.isFinishing());
    }

    @Test
    public void twoRightFailsAndItsButtonClosesTheMatch() throws Exception {
        MM_MatchActivity match = toMatch();
        // Two of five right stores no match and shows the fail dialog.
        answer(match, false, true, false, true, false);
        assertFalse(toUser(match).getIsMatchSuccess());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MM_FailDialog);
        // The quiz stays open until the fail dialog is confirmed; confirming both dismisses the
        // dialog and finishes the quiz.
        assertFalse(match.isFinishing());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(match.isFinishing());
    }
}

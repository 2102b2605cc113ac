/*
 * This Robolectric test reaches the feedback page from the my tab. Sending with no text shows a
 * toast and keeps the page open; sending text shows the success toast and finishes the page.
 */
package com.mm.match;

import android.widget.EditText;

import com.mm.match.activity.MM_FeedBackActivity;
import com.mm.match.activity.MM_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mm.match.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 15: feedback from the my tab; empty text is refused, anything else closes the page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void emptyRefusedElseSentAndClosed() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        click(main, R.id.tab_my);
        // The feedback row sits in the tab3 fragment's view, so it is clicked there rather than
        // through click on the activity.
        main.getSupportFragmentManager().findFragmentByTag("tab3").getView()
                .findViewById(R.id.feedback_ll).performClick();
        MM_FeedBackActivity feedback = AppTestSupport.next(main, MM_FeedBackActivity.class);

        click(feedback, R.id.sendBtn);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A refused send must not close the page.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edit)).setText("界面很好看");
        click(feedback, R.id.sendBtn);
        assertEquals("反馈成功，正在审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}

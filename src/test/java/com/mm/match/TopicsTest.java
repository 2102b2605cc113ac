/*
 * Robolectric test that walks from the main screen's topics tab into one topic and through a
 * post's row actions. It checks that the tab lists ten topics and opens the second one. It then
 * waits until the topic screen has loaded twenty posts from the server. Next it toggles like and
 * unlike, files a report, cancels a second report and finally opens the release screen.
 */
package com.mm.match;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.activity.*;
import com.mm.match.dialog.MM_ReportDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mm.match.AppTestSupport.click;
import static org.junit.Assert.*;

/** Job 10: the topics tab, a topic's posts from the server, and the actions on a post. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void topicOpensWithServerPostsAndRowActions() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        click(main, R.id.tab_voice);
        // The list is looked up inside the fragment tagged tab1, not in the activity, because the
        // topics list belongs to that fragment's view.
        RecyclerView topics = main.getSupportFragmentManager().findFragmentByTag("tab1").getView()
                .findViewById(R.id.recycleView);
        assertEquals(10, topics.getAdapter().getItemCount());
        // getChildAt counts laid-out rows, so index 1 equals adapter position 1 only while the
        // list has not been scrolled.
        View second = topics.getChildAt(1);
        assertEquals("单身久了是怎样的体验？", text(second, R.id.title));

        second.performClick();
        MM_VoiceActivity voice = AppTestSupport.next(main, MM_VoiceActivity.class);
        assertEquals("单身久了是怎样的体验？", ((TextView) voice.findViewById(R.id.title)).getText().toString());
        final RecyclerView posts = voice.findViewById(R.id.recycleView);
        // The posts come from the server after the screen opens, so the test waits for all 20
        // items and at least two laid-out rows before reading row 1.
        AppTestSupport.waitFor(() -> posts.getAdapter().getItemCount() == 20 && posts.getChildCount() > 1);
        View row = posts.getChildAt(1);
        // Page 1 of 20 holds posts 21 to 40; the second is circle.json's fourth entry.
        assertEquals("晴天", text(row, R.id.nick));
        assertEquals("第一次自己做饭成功，虽然卖相一般，味道还不错。", text(row, R.id.content));

        // Like and unlike exclude each other: selecting one clears the other. The state is per
        // row, so row 0's unlike stays unselected.
        row.findViewById(R.id.like_ll).performClick();
        assertTrue(row.findViewById(R.id.like_img).isSelected());
        assertFalse(row.findViewById(R.id.unlike_img).isSelected());
        row.findViewById(R.id.unlike_ll).performClick();
        assertTrue(row.findViewById(R.id.unlike_img).isSelected());
        assertFalse(row.findViewById(R.id.like_img).isSelected());
        assertFalse(posts.getChildAt(0).findViewById(R.id.unlike_img).isSelected());

        row.findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof MM_ReportDialog && report.isShowing());
        // Picking a reason must show the thank-you toast and close the dialog.
        report.findViewById(R.id.reason_two).performClick();
        assertEquals("举报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
        // Clearing the recorded toasts lets the null check below prove that cancel shows none.
        ShadowToast.reset();
        row.findViewById(R.id.report).performClick();
        report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.cancel).performClick();
        assertFalse(report.isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        click(voice, R.id.release);
        AppTestSupport.next(voice, MM_ReleaseActivity.class);
    }

    /**
     * Reads a TextView's text by id within one row; it throws ClassCastException if the id names
     * another kind of view, and NullPointerException if the row has no such id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

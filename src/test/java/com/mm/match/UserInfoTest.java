/*
 * Robolectric test of the profile screen opened by tapping a filled meet slot after
 * MeetTest.matched with id 500. It checks the nickname and a 30-item question grid in two columns.
 * It then opens chat, whose intent must carry toUserId 500 and isSuccess false with the success
 * card hidden. Finally, the more button must show the report dialog.
 */
package com.mm.match;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.activity.MM_ChatActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_UserInfoActivity;
import com.mm.match.dialog.MM_ReportDialog;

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

/** Job 8: the user info screen opened from a filled meet slot. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void showsQuestionGridOpensChatAndReport() throws Exception {
        MeetTest.matched(500L, "阿一");
        MM_MainActivity main = AppTestSupport.toMain();
        MeetTest.tap(main, R.id.one_ll);
        MM_UserInfoActivity info = next(main, MM_UserInfoActivity.class);
        assertEquals("阿一", ((TextView) info.findViewById(R.id.nick)).getText().toString());
        RecyclerView grid = info.findViewById(R.id.recycleView);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        click(info, R.id.chatBtn);
        MM_ChatActivity chat = next(info, MM_ChatActivity.class);
        Intent intent = chat.getIntent();
        assertEquals(500L, intent.getLongExtra("toUserId", 0));
        // The default passed here is true, so the assertion holds only when the intent explicitly
        // sets isSuccess to false.
        assertFalse(intent.getBooleanExtra("isSuccess", true));
        assertEquals(View.GONE, chat.findViewById(R.id.one_success_card).getVisibility());

        // The info activity still exists after starting chat, so its more button can be clicked
        // directly.
        click(info, R.id.more);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MM_ReportDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

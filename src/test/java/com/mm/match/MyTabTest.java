/*
 * setUp opens the main screen on the my tab (tag tab3), and the tests then drive that tab's rows.
 * They cover the profile nick, the feedback row, the rows that switch to the meet and voice tabs,
 * and the setting row's exit dialog. Cancel in that dialog keeps the login flag. Confirm starts
 * the login screen, sets isLogin false, keeps the stored user id and finishes main. Each tap idles
 * the main looper so tab switches and dialogs are in place before the assertions.
 */
package com.mm.match;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mm.match.activity.MM_FeedBackActivity;
import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.dialog.MM_ExitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.mm.match.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 13: the my tab shows the profile, opens feedback, logs out, and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Set afresh in setUp for each test, together with my.
     */
    private MM_MainActivity main;
    private Fragment my;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        main = AppTestSupport.toMain();
        AppTestSupport.click(main, R.id.tab_my);
        my = main.getSupportFragmentManager().findFragmentByTag("tab3");
    }

    @Test
    public void showsProfileAndRowsOpenTheirScreens() throws Exception {
        assertEquals("小明", ((TextView) my.getView().findViewById(R.id.nick)).getText().toString());
        tap(R.id.feedback_ll);
        next(main, MM_FeedBackActivity.class);
        tap(R.id.meet_ll);
        // The meet row switches to tab0 and hides the my tab, the same effect selectTab has in
        // MainScreenTest.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        assertTrue(my.isHidden());
        // performClick does not check visibility, so the hidden my fragment's rows can still be
        // tapped.
        tap(R.id.view_ll);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
    }

    @Test
    public void exitDialogCancelKeepsLoginAndConfirmLogsOut() throws Exception {
        SharedPreferences login = main.getSharedPreferences("login", Context.MODE_PRIVATE);
        tap(R.id.setting_ll);
        MM_ExitDialog dialog = (MM_ExitDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the login flag stays true.
        assertTrue(login.getBoolean("isLogin", false));

        tap(R.id.setting_ll);
        dialog = (MM_ExitDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        next(main, MM_LoginActivity.class);
        // The default here is true, so a missing key would fail; logout writes false but leaves
        // user id 111111 in the user preferences.
        assertFalse(login.getBoolean("isLogin", true));
        assertEquals(111111L, main.getSharedPreferences("user", Context.MODE_PRIVATE).getLong("id", 0));
        assertTrue(main.isFinishing());
    }

    private void tap(int id) {
        my.getView().findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

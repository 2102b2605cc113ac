/*
 * Exercises the meet tab, the fragment tagged tab0, in three ways. Its slots are filled from
 * stored users whose last flag is true, and the refreshMeet broadcast reloads them. Its match
 * button waits for a user from the server before opening the quiz. The helpers insert matched
 * users, tap views inside the tab and idle the main looper so posted work runs; MatchTest reuses
 * tap. The failure case points the API URL at an address with nothing listening and restores it in
 * a finally block.
 */
package com.mm.match;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_MatchActivity;
import com.mm.match.activity.MM_UserInfoActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.db.MM_UserManager;
import com.mm.match.geturl.VC_UrlValueUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.mm.match.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the meet tab's nine slots and its match button. */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    /** The meet tab's view, where a user taps. */
    static View meet(MM_MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
    }

    static MM_User matched(long userId, String nick) {
        MM_User user = new MM_User(null, userId, nick, "content://photo/" + userId, (byte) 1, 0L, "", true);
        MM_UserManager.getINSTANCE().insert(user);
        return user;
    }

    static void tap(MM_MainActivity main, int id) {
        meet(main).findViewById(id).performClick();
        // Idles the main looper so work posted by the click has run before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String nick(MM_MainActivity main, int id) {
        return ((TextView) meet(main).findViewById(id)).getText().toString();
    }

    @Test
    public void matchButtonOpensQuizWithStoredServerUser() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        tap(main, R.id.match_btn);
        // The meet tab goes away during the wait; the quiz still opens, and its receiver is gone.
        main.getSupportFragmentManager().beginTransaction()
                .remove(main.getSupportFragmentManager().findFragmentByTag("tab0")).commitNow();
        // Once the tab is removed, no receiver for refreshMeet remains registered.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("refreshMeet")));
        // The quiz still starts even though the tab that pressed the button is gone.
        MM_MatchActivity match = AppTestSupport.next(main, MM_MatchActivity.class);
        long toUserId = match.getIntent().getLongExtra("toUserId", 0);
        // The id comes from the server and must be at least 1000000, well above the 500 to 700
        // used for local users in these tests.
        assertTrue(toUserId >= 1000000);
        List<MM_User> stored = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao()
                .queryBuilder().where(MM_UserDao.Properties.UserId.eq(toUserId)).list();
        // Exactly one row with that id is stored, not yet matched, and its nick is the one the
        // quiz shows.
        assertEquals(1, stored.size());
        assertFalse(stored.get(0).getIsMatchSuccess());
        assertEquals(stored.get(0).getNick(), ((TextView) match.findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void slotsShowMatchedUsersAndOnlyFilledSlotsOpenUserInfo() throws Exception {
        matched(500L, "阿一");
        MM_MainActivity main = AppTestSupport.toMain();
        // One matched user fills the first slot, and the second slot still shows the waiting
        // placeholder.
        assertEquals("阿一", nick(main, R.id.nick_one));
        assertEquals("等待匹配...", nick(main, R.id.nick_two));

        tap(main, R.id.two_ll);
        // Tapping an empty slot starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        matched(600L, "阿二");
        // User 700 is stored with the flag false and must not take a slot, so slot three stays
        // empty after the refresh.
        MM_UserManager.getINSTANCE().insert(new MM_User(null, 700L, "未配", "", (byte) 1, 0L, "", false));
        // The slots reload only when the refreshMeet broadcast is delivered, which the looper idle
        // below carries out.
        main.sendBroadcast(new Intent("refreshMeet"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("阿二", nick(main, R.id.nick_two));
        assertEquals("等待匹配...", nick(main, R.id.nick_three));

        tap(main, R.id.two_ll);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MM_UserInfoActivity.class.getName(), started.getComponent().getClassName());
        // A filled slot opens user info with that slot's user id in the userId extra.
        assertEquals(600L, started.getLongExtra("userId", 0));
        tap(main, R.id.three_ll);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void matchFailsWhenNoUserComes() throws Exception {
        final MM_MainActivity main = AppTestSupport.toMain();
        // A user found by an earlier press does not count for the next one.
        tap(main, R.id.match_btn);
        // Consumes the quiz started by the first press, so the final check sees only what the
        // second press starts.
        AppTestSupport.next(main, MM_MatchActivity.class);
        String api = VC_UrlValueUtils.getApiUrl();
        // With nothing listening at this address, the server request made by the next press fails.
        VC_UrlValueUtils.setApiUrl("http://localhost:1/");
        try {
            tap(main, R.id.match_btn);
            // The failure toast arrives after the request rather than during the tap, so waitFor
            // is given a condition on the latest toast text.
            waitFor(() -> "匹配失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restoring the URL in finally keeps later tests on the original API address even when
            // the wait fails.
            VC_UrlValueUtils.setApiUrl(api);
        }
        // No quiz is started, so the user found by the earlier press did not count.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

/*
 * Reaches the profile form by ticking the login screen's checkbox and pressing login, then fills
 * the form and confirms it. The first test checks the saved user row, the login state and that
 * main opens. The second confirms with one field missing at a time, reading each prompt toast in
 * the order photo, nick, birthday. It also picks birthdays exactly seventeen and eighteen years
 * back to test the age rule. Until the form is confirmed with every field valid, nothing may be
 * saved or started.
 */
package com.mm.match;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_PerfectInfoActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static com.mm.match.AppTestSupport.click;
import static com.mm.match.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the profile form reached from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    private static MM_PerfectInfoActivity toProfile() throws Exception {
        MM_LoginActivity login = AppTestSupport.toLogin();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.loginBtn);
        return next(login, MM_PerfectInfoActivity.class);
    }

    @Test
    public void filledProfileIsSavedLoggedInAndOpensMain() throws Exception {
        MM_PerfectInfoActivity profile = toProfile();
        AppTestSupport.choosePhoto(profile);
        ((EditText) profile.findViewById(R.id.nickEdt)).setText(" 小红 ");
        click(profile, R.id.girl);
        click(profile, R.id.birth);
        AppTestSupport.pickDate(1990, 5, 20);
        click(profile, R.id.confirm);
        next(profile, MM_MainActivity.class);

        List<MM_User> users = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().loadAll();
        assertEquals(1, users.size());
        MM_User user = users.get(0);
        assertEquals(111111L, (long) user.getUserId());
        assertEquals("小红", user.getNick());
        assertEquals("content://media/external/images/media/7", user.getHeadPhoto());
        // The girl option stores sex 2.
        assertEquals(2, user.getSex());
        // The birthday text pads month and day to two digits, so 5 and 20 become 05 and 20.
        assertEquals("1990年05月20日", user.getBirthStr());
        Calendar birth = Calendar.getInstance();
        birth.clear();
        // Calendar months count from 0, so 4 here is the 5 passed to pickDate; clear() zeroes the
        // time, so the expected birth is local midnight of that day.
        birth.set(1990, 4, 20);
        assertEquals(birth.getTimeInMillis(), (long) user.getBirth());
        assertFalse(user.getIsMatchSuccess());
        assertTrue(MM_MyApplication.getLoginState());
        // The saved user id is the same 111111 as the stored row.
        assertEquals(111111L, (long) MM_MyApplication.getSavedUserId());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void confirmAsksForPhotoNickBirthInOrderAndRefusesUnderEighteen() throws Exception {
        MM_PerfectInfoActivity profile = toProfile();
        click(profile, R.id.confirm);
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        AppTestSupport.choosePhoto(profile);
        // Choosing a photo starts an activity; clearing it leaves the final check to see only what
        // confirm starts.
        shadowOf(profile).clearNextStartedActivities();
        click(profile, R.id.confirm);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.nickEdt)).setText("   ");
        click(profile, R.id.confirm);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.nickEdt)).setText("小明");
        click(profile, R.id.confirm);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());

        // Seventeen today is refused; eighteen today is of age.
        Calendar today = Calendar.getInstance();
        click(profile, R.id.birth);
        // One is added to the month because pickDate counts months from 1 while Calendar counts
        // from 0.
        AppTestSupport.pickDate(AppTestSupport.yearsAgo(17), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        // A date exactly seventeen years back is refused as soon as it is picked and leaves the
        // birthday text empty, so confirm still asks for a birthday.
        assertEquals("你还未成年哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) profile.findViewById(R.id.birth)).getText().toString());
        click(profile, R.id.confirm);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        click(profile, R.id.birth);
        AppTestSupport.pickDate(AppTestSupport.yearsAgo(18), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        // A date exactly eighteen years back is accepted, and its text starts with that year.
        assertTrue(((TextView) profile.findViewById(R.id.birth)).getText().toString()
                .startsWith(AppTestSupport.yearsAgo(18) + "年"));

        // The form is now complete but was not confirmed again, so nothing was started or saved
        // and the login state is still false.
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals(0, MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().count());
        assertFalse(MM_MyApplication.getLoginState());
    }
}

/*
 * Drives the main activity through its four tab buttons and checks, by fragment tags tab0 to tab3,
 * which fragment is shown and that switching hides the one before. It then calls the static
 * MM_MainActivity.selectTab from outside the activity, as the my tab does. Before reading the
 * hidden flags it idles the main looper, so work queued by that call has run.
 */
package com.mm.match;

import com.mm.match.activity.MM_MainActivity;
import com.mm.match.fragment.MM_FriendFragment;
import com.mm.match.fragment.MM_MeetFragment;
import com.mm.match.fragment.MM_MyFragment;
import com.mm.match.fragment.MM_VoiceFragment;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: the main screen's four tabs, and selectTab as the my tab calls it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void tabsShowTheirFragmentsAndSelectTabSwitches() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        assertTrue(shown(main, "tab0") instanceof MM_MeetFragment);
        AppTestSupport.click(main, R.id.tab_voice);
        assertTrue(shown(main, "tab1") instanceof MM_VoiceFragment);
        AppTestSupport.click(main, R.id.tab_friend);
        assertTrue(shown(main, "tab2") instanceof MM_FriendFragment);
        AppTestSupport.click(main, R.id.tab_my);
        assertTrue(shown(main, "tab3") instanceof MM_MyFragment);
        // After four clicks only the last tab is shown, so tab0, visible at the start, must now be
        // hidden.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());

        // Index 1 is the tab tagged tab1, so the shown tab moves from tab3 to tab1.
        MM_MainActivity.selectTab(1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3").isHidden());
    }

    /**
     * Returns the fragment with this tag after failing the test if it is hidden; a tag with no
     * fragment gives null and fails with an exception instead.
     */
    private static Fragment shown(MM_MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertFalse(fragment.isHidden());
        return fragment;
    }
}

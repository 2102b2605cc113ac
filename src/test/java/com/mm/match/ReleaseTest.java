package com.mm.match;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.mm.match.activity.*;

import androidx.recyclerview.widget.RecyclerView;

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

/** Job 11: releasing a post from a topic's screen. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void textThenPhotoAreRequiredThenTheReleaseIsSent() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        click(main, R.id.tab_voice);
        RecyclerView topics = main.getSupportFragmentManager().findFragmentByTag("tab1").getView()
                .findViewById(R.id.recycleView);
        topics.getChildAt(0).performClick();
        MM_VoiceActivity voice = AppTestSupport.next(main, MM_VoiceActivity.class);
        click(voice, R.id.release);
        MM_ReleaseActivity release = AppTestSupport.next(voice, MM_ReleaseActivity.class);

        click(release, R.id.release);
        assertEquals("要说点什么哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edit)).setText("今天的晚霞真好看");
        click(release, R.id.release);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        photo(release, Activity.RESULT_OK);
        click(release, R.id.release);
        assertEquals("发布成功,请等待审核!", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
    }

    @Test
    public void blankTextAndCancelledPhotoAreRefused() {
        MM_ReleaseActivity release = Robolectric.buildActivity(MM_ReleaseActivity.class).setup().get();
        photo(release, Activity.RESULT_CANCELED);
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edit)).setText("   ");
        click(release, R.id.release);
        assertEquals("要说点什么哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edit)).setText("你好");
        click(release, R.id.release);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
    }

    /** The photo view opens the photo dialog; its album asks for a picture, answered here. */
    private static void photo(Activity activity, int resultCode) {
        click(activity, R.id.photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, resultCode, resultCode == Activity.RESULT_OK
                ? new Intent().setData(Uri.parse("content://media/external/images/media/9")) : null);
    }
}

/*
 * Reaches the release screen from the first topic in the voice tab's list. It checks that release
 * asks for text first, then for a photo, then posts and finishes. The photo helper opens the photo
 * dialog, picks album or camera and answers the started request with a chosen result code, so
 * cancelled picks can be tested too. The second test builds the release screen directly. It shows
 * that blank text counts as missing and that a cancelled pick from either source shows the failure
 * toast and adds no photo. It also shows that a camera result without data is still accepted.
 */
package com.mm.match;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.mm.match.activity.*;
import com.mm.match.photoTools.MM_PhotoTool;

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
        // Clicking the first item of the topic list opens the voice screen; getChildAt needs the
        // list laid out with at least one item.
        topics.getChildAt(0).performClick();
        MM_VoiceActivity voice = AppTestSupport.next(main, MM_VoiceActivity.class);
        click(voice, R.id.release);
        MM_ReleaseActivity release = AppTestSupport.next(voice, MM_ReleaseActivity.class);

        click(release, R.id.release);
        assertEquals("要说点什么哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edit)).setText("今天的晚霞真好看");
        click(release, R.id.release);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        photo(release, R.id.album, Activity.RESULT_OK);
        click(release, R.id.release);
        assertEquals("发布成功,请等待审核!", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
    }

    @Test
    public void blankTextAndCancelledPhotoAreRefusedAndTheCameraShotIsUsed() {
        MM_ReleaseActivity release = Robolectric.buildActivity(MM_ReleaseActivity.class).setup().get();
        photo(release, R.id.album, Activity.RESULT_CANCELED);
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        // A cancelled camera pick is reported the same way as a cancelled album pick.
        photo(release, R.id.camera, Activity.RESULT_CANCELED);
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edit)).setText("   ");
        click(release, R.id.release);
        assertEquals("要说点什么哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edit)).setText("你好");
        click(release, R.id.release);
        // The cancelled picks added no photo, so release still asks for one.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        // An OK camera result carries no data, yet the photo counts and the release goes out.
        photo(release, R.id.camera, Activity.RESULT_OK);
        click(release, R.id.release);
        assertEquals("发布成功,请等待审核!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The photo view opens the photo dialog; its album or camera asks for a picture, answered
     * here (the camera writes to the Uri it was given and returns no data).
     */
    private static void photo(Activity activity, int choice, int resultCode) {
        click(activity, R.id.photo);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (choice == R.id.camera) {
            // The camera request must carry MM_PhotoTool.imageUriFromCamera as its output Uri, and
            // its result comes back with null data.
            assertEquals(MM_PhotoTool.imageUriFromCamera, request.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            shadowOf(activity).receiveResult(request, resultCode, null);
            return;
        }
        // An album result carries a media Uri only when it is OK; a cancelled one has no data.
        shadowOf(activity).receiveResult(request, resultCode, resultCode == Activity.RESULT_OK
                ? new Intent().setData(Uri.parse("content://media/external/images/media/9")) : null);
    }
}

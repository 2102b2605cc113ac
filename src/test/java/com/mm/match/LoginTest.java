/*
 * These Robolectric tests cover the login screen reached from the splash. They check the privacy
 * dialog and the agreement checkbox that gates login, and the storage permission request with its
 * settings offer after a denial. They check that 10 voice and 30 question rows are seeded and that
 * a later login screen doesn't add more. They also check the route for a logged-out known user and
 * for a start while still logged in, and that both agreement links open TextActivity with HTML
 * from the server. articleShown waits until the server's article fills the agreement line.
 */
package com.mm.match;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_PerfectInfoActivity;
import com.mm.match.activity.TextActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.DaoSession;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_Voice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mm.match.AppTestSupport.click;
import static com.mm.match.AppTestSupport.next;
import static com.mm.match.AppTestSupport.toLogin;
import static com.mm.match.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: the login screen, its agreement dialog, permissions, seeding, and the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The full agreement line; each link's position is found by searching it for the bracketed
     * title.
     */
    private static final String AGREEMENT = "我已阅读并同意《用户协议》和《隐私政策》";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void newUserAcceptsAgreementAndGoesToProfile() throws Exception {
        MM_LoginActivity login = articleShown();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof android.app.AlertDialog && dialog.isShowing());
        assertEquals("用户协议和隐私政策", text(dialog, R.id.pp_title));
        assertTrue(text(dialog, R.id.pp_content).contains("《用户协议》和《隐私政策》"));
        assertEquals("不同意", text(dialog, R.id.pp_dismiss));
        assertEquals("同意", text(dialog, R.id.pp_confirm));
        dialog.findViewById(R.id.pp_confirm).performClick();
        // Confirming the dialog closes it without ticking the checkbox, which the toast then asks
        // for.
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Earlier started intents are dropped, so the null check below sees only what the refused
        // login would start.
        drainStarted();
        click(login, R.id.loginBtn);
        assertEquals("请阅读并勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        click(login, R.id.checkbox);
        click(login, R.id.loginBtn);
        next(login, MM_PerfectInfoActivity.class);
        // A new user reaches the profile form before any user id is saved or the login state is
        // set.
        assertEquals(0L, (long) MM_MyApplication.getSavedUserId());
        assertFalse(MM_MyApplication.getLoginState());
    }

    @Test
    public void deniedStoragePermissionOffersSettings() throws Exception {
        MM_LoginActivity login = articleShown();
        Dialog authDialog = ShadowDialog.getLatestDialog();
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        // Request code 100 and the two requested permissions are then fed back into
        // onRequestPermissionsResult.
        assertEquals(100, shadowOf(login).getLastRequestedPermission().requestCode);
        assertEquals(2, asked.length);

        // With both granted no new dialog appears, so the latest dialog is still the one from
        // before.
        login.onRequestPermissionsResult(100, asked, new int[]{0, 0});
        assertSame(authDialog, ShadowDialog.getLatestDialog());

        // With the second permission denied (-1), an AppCompat dialog appears whose positive
        // button opens the settings.
        login.onRequestPermissionsResult(100, asked, new int[]{0, -1});
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("已禁用权限，请手动授予", text(dialog, android.R.id.message));
        drainStarted();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app's package details.
        assertEquals("package:com.mm.match", settings.getDataString());
    }

    @Test
    public void topicsAndQuestionsAreSeededOnce() throws Exception {
        toLogin();
        DaoSession db = MM_BaseDataManager.getINSTANCE().getDaoSession();
        assertEquals(10, db.getMM_VoiceDao().count());
        assertEquals(30, db.getMM_QuestionDao().count());
        for (MM_Voice voice : db.getMM_VoiceDao().loadAll()) {
            assertTrue(voice.getPicture().startsWith(AppTestSupport.server.baseUrl() + "upload/"));
        }
        for (MM_Question question : db.getMM_QuestionDao().loadAll()) {
            // Every answer number must lie in the range 0 to 2.
            assertTrue(question.getAnswerNum() >= 0 && question.getAnswerNum() <= 2);
        }

        // A second login screen runs the seeding again, which must not add rows.
        Robolectric.buildActivity(MM_LoginActivity.class).setup();
        assertEquals(10, db.getMM_VoiceDao().count());
        assertEquals(30, db.getMM_QuestionDao().count());
    }

    @Test
    public void knownUserGoesToMainAndLoggedInStartSkipsLogin() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        click(main, R.id.tab_my);
        click(main, R.id.setting_ll);
        // Confirming the dialog from the settings row logs out and returns to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        MM_LoginActivity login = next(main, MM_LoginActivity.class);
        assertFalse(MM_MyApplication.getLoginState());

        click(login, R.id.checkbox);
        click(login, R.id.loginBtn);
        // A known user skips the profile form and goes straight to the main screen.
        next(login, MM_MainActivity.class);
        assertTrue(MM_MyApplication.getLoginState());

        drainStarted();
        // While still logged in, a fresh splash leads to a login screen that forwards to main by
        // itself.
        next(toLogin(), MM_MainActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirTexts() throws Exception {
        MM_LoginActivity login = articleShown();
        TextView agreement = login.findViewById(R.id.agreement);
        Spanned line = (Spanned) agreement.getText();
        String[] titles = {"用户协议", "隐私政策"};
        for (int type = 0; type < 2; type++) {
            int at = AGREEMENT.indexOf("《" + titles[type] + "》");
            // The span is looked up at the opening bracket of each title, and exactly one span
            // must cover it.
            ClickableSpan[] spans = line.getSpans(at, at + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(agreement);
            TextActivity page = next(login, TextActivity.class);
            // type 0 is the user agreement and type 1 the privacy policy, in the order of the
            // titles array.
            assertEquals(type, page.getIntent().getIntExtra("type", -1));
            assertEquals(titles[type], ((TextView) page.findViewById(R.id.title)).getText().toString());
            final WebView web = page.findViewById(R.id.webView);
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertEquals("UTF-8", shadowOf(web).getLastLoadDataWithBaseURL().encoding);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(html.startsWith("<html><body><h3>" + titles[type] + "</h3>"));
            // The page must name the package inside full-width brackets.
            assertTrue(html.contains("（com.mm.match）"));
        }

        // With the server unreachable the page says why.
        AppTestSupport.server.setApiDown(true);
        line.getSpans(AGREEMENT.indexOf("《用户协议》"), AGREEMENT.indexOf("《用户协议》") + 1,
                ClickableSpan.class)[0].onClick(agreement);
        next(login, TextActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("503"));
    }

    /** The login screen once the server's article has filled in the agreement line. */
    private static MM_LoginActivity articleShown() throws Exception {
        MM_LoginActivity login = toLogin();
        final TextView agreement = login.findViewById(R.id.agreement);
        waitFor(() -> AGREEMENT.equals(agreement.getText().toString()));
        return login;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Started intents are one queue for the app; clears those already handled (e.g. permission requests). */
    private static void drainStarted() {
        // Each call removes one intent, so the loop ends when the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}

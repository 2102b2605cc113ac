/*
 * These Robolectric tests cover profile editing. setUp makes a new user through toMain, opens the
 * my tab (fragment tag tab3), presses its edit button and keeps the edit screen. The nick is
 * changed through FloatEditorActivity, sex through a list dialog, birth through the date picker
 * and the photo through the album request. Save writes the user row and finishes the screen. Rows
 * are read back after detachAll, so cached entities don't hide what was written.
 */
package com.mm.match;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mm.match.activity.MM_EditInformationActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.floating_input.FloatEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.mm.match.AppTestSupport.click;
import static com.mm.match.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: editing the profile from the my tab; the my tab refreshes after a save. */
@RunWith(RobolectricTestRunner.class)
public class EditInformationTest {
    /**
     * The fields are set in setUp, so each test and helper works on the same main, my-tab and edit
     * screens.
     */
    private MM_MainActivity main;
    private Fragment my;
    private MM_EditInformationActivity edit;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        main = AppTestSupport.toMain();
        click(main, R.id.tab_my);
        my = main.getSupportFragmentManager().findFragmentByTag("tab3");
        my.getView().findViewById(R.id.editInfo).performClick();
        edit = next(main, MM_EditInformationActivity.class);
    }

    @Test
    public void editsAreSavedAndShownOnMyTab() throws Exception {
        typeNick("小红");
        assertEquals("小红", text(R.id.nick));
        click(edit, R.id.sex_ll);
        // List item 1 must show 女 and be saved as sex value 2.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("女", text(R.id.sex));
        click(edit, R.id.birth_ll);
        AppTestSupport.pickDate(1995, 3, 8);
        // pickDate takes a 1-based month and subtracts one, so 3 comes back as 03 in the shown
        // date.
        assertEquals("1995年03月08日", text(R.id.birth));
        AppTestSupport.choosePhoto(edit);

        click(edit, R.id.save);
        assertTrue(edit.isFinishing());
        MM_User user = user();
        assertEquals("小红", user.getNick());
        assertEquals(2, user.getSex());
        assertEquals("1995年03月08日", user.getBirthStr());
        assertEquals("content://media/external/images/media/7", user.getHeadPhoto());
        // The my tab shows the new nick without being reopened, which proves it refreshed after
        // the save.
        assertEquals("小红", ((TextView) my.getView().findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void underageBirthAndBlankNickAreRefused() throws Exception {
        Calendar today = Calendar.getInstance();
        click(edit, R.id.birth_ll);
        // A birth date exactly seventeen years before today must be refused as under age.
        AppTestSupport.pickDate(AppTestSupport.yearsAgo(17), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        assertEquals("你还未成年哦~", ShadowToast.getTextOfLatestToast());
        // The refused date leaves the birth from toMain, 1990-05-20, unchanged.
        assertEquals("1990年05月20日", text(R.id.birth));
        // Eighteen today is of age.
        click(edit, R.id.birth_ll);
        // A birth date exactly eighteen years before today must be accepted; only the year prefix
        // is checked, since the rest depends on today.
        AppTestSupport.pickDate(AppTestSupport.yearsAgo(18), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        String eighteen = text(R.id.birth);
        assertTrue(eighteen.startsWith(AppTestSupport.yearsAgo(18) + "年"));

        // The editor needs 1 to 10 characters; a blank one passes it but is trimmed to empty.
        FloatEditorActivity editor = openEditor("");
        // Empty input is rejected by the editor, which stays open.
        click(editor, R.id.editor_submit);
        assertEquals("请输入1到10个字", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // A single space passes the editor's 1-to-10 length check, but save trims it to empty and
        // refuses it.
        typeNick(" ");
        click(edit, R.id.save);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Nothing was written, so the nick is still the one from toMain.
        assertEquals("小明", user().getNick());

        typeNick("小刚");
        click(edit, R.id.save);
        assertTrue(edit.isFinishing());
        assertEquals("小刚", user().getNick());
        // The accepted eighteen-year birth date was saved together with the new nick.
        assertEquals(eighteen, user().getBirthStr());
    }

    private FloatEditorActivity openEditor(String input) throws Exception {
        click(edit, R.id.nick_ll);
        FloatEditorActivity editor = next(edit, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.editor_edit)).setText(input);
        return editor;
    }

    private void typeNick(String nick) throws Exception {
        FloatEditorActivity editor = openEditor(nick);
        click(editor, R.id.editor_submit);
        assertTrue(editor.isFinishing());
    }

    private String text(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    private static MM_User user() {
        MM_UserDao dao = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao();
        // detachAll drops cached entities, so loadAll reads what the app wrote rather than an
        // object held from before.
        dao.detachAll();
        // In a fresh database the first row is the only user.
        return dao.loadAll().get(0);
    }
}

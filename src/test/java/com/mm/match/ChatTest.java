/*
 * These Robolectric tests cover chatting with another user. Each test starts from a freshly
 * registered user on the main screen and opens MM_ChatActivity through a matched user's
 * MM_UserInfoActivity. They check the stored MM_Chat rows, the chat list's adapter, and the
 * messages tab (fragment tag tab2) with its friendRCV list and noMessage placeholder. The helpers
 * read views by id and the DAO directly, and waitFor drains the main looper until list updates
 * appear.
 */
package com.mm.match;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.activity.*;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_Chat;
import com.mm.match.db.MM_ChatDao;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.mm.match.AppTestSupport.click;
import static com.mm.match.AppTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: chatting from a user's page, and the messages tab that lists the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void sentMessageIsStoredListedAndReopensFromMessagesTab() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        // The messages tab is looked at first, while it is still empty.
        click(main, R.id.tab_friend);
        // This view is kept and checked again after the chat closes, so the later assertions show
        // that the same tab refreshed in place.
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.noMessage).getVisibility());

        ActivityController<MM_ChatActivity> chat = openChat(main, 1000004L, "山川");
        send(chat.get(), "你好呀");
        List<MM_Chat> rows = chats();
        assertEquals(1, rows.size());
        // The stored row pairs sender 111111, the user made by toMain, with receiver 1000004 from
        // openChat.
        assertEquals(111111L, (long) rows.get(0).getUserId());
        assertEquals(1000004L, (long) rows.get(0).getToUserId());
        assertEquals("你好呀", rows.get(0).getContent());
        assertEquals(1, count(chat.get()));

        // Leaving and destroying the chat must make the tab refresh; the row appears without the
        // tab being clicked again.
        click(chat.get(), R.id.back);
        chat.destroy();
        View row = waitForRow(tab);
        assertEquals(View.GONE, tab.findViewById(R.id.noMessage).getVisibility());
        assertEquals("山川", text(row, R.id.nick));
        assertEquals("你好呀", text(row, R.id.content));

        // Tapping the conversation row must reopen the chat with the same partner and its one
        // stored message.
        row.performClick();
        MM_ChatActivity again = AppTestSupport.next(main, MM_ChatActivity.class);
        assertEquals("山川", text(again.getWindow().getDecorView(), R.id.toNick));
        assertEquals(1, count(again));
    }

    @Test
    public void emptyMessagesAreRefusedAndTheFieldClearsAfterSending() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        // Only the activity is kept here, because this test never destroys the chat through its
        // controller.
        MM_ChatActivity chat = openChat(main, 1000005L, "一颗柠檬").get();
        click(chat, R.id.sendBtn);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Whitespace-only input counts as empty, so no row is stored.
        send(chat, "   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chats().size());

        send(chat, "在吗");
        // A successful send clears the input, so pressing send again right away hits the
        // empty-input check.
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.contentEdit));
        // Clearing recorded toasts makes the next assertion prove that a new toast was shown, not
        // the earlier one.
        ShadowToast.reset();
        click(chat, R.id.sendBtn);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, chats().size());
        assertEquals(1, count(chat));

        // A messages tab first shown after the chat reads the stored conversation.
        click(main, R.id.tab_friend);
        View row = waitForRow(main.getSupportFragmentManager().findFragmentByTag("tab2").getView());
        assertEquals("在吗", text(row, R.id.content));
    }

    @Test
    public void latestConversationComesFirstAndARebuiltViewListsEachOnce() throws Exception {
        MM_MainActivity main = AppTestSupport.toMain();
        MM_ChatDao dao = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_ChatDao();
        // Rows are inserted straight into the DAO: the last constructor argument rises 1000, 3000,
        // 5000 and partner 1 appears twice, so the list must merge them into two conversations,
        // with the 5000 row's text first.
        long me = MM_MyApplication.getSavedUserId();
        dao.insert(new MM_Chat(null, me, "小明", "", 1L, "老友", "", "很久以前", 1000L));
        dao.insert(new MM_Chat(null, me, "小明", "", 2L, "新朋友", "", "昨天", 3000L));
        dao.insert(new MM_Chat(null, me, "小明", "", 1L, "老友", "", "刚刚", 5000L));
        click(main, R.id.tab_friend);
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment friend = manager.findFragmentByTag("tab2");
        RecyclerView list = friend.getView().findViewById(R.id.friendRCV);
        // Two children means the two rows for partner 1 became one conversation.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("刚刚", text(list.getChildAt(0), R.id.content));

        // The same fragment gets a new view: each conversation once, one refresh receiver.
        manager.beginTransaction().detach(friend).commitNow();
        manager.beginTransaction().attach(friend).commitNow();
        assertEquals(2, ((RecyclerView) friend.getView().findViewById(R.id.friendRCV)).getAdapter().getItemCount());
        // After the rebuild, exactly one receiver for the refreshMessage action may be registered.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("refreshMessage")).size());
    }

    /** A matched user's page, opened as the meet slot does; then its chatBtn. */
    private static ActivityController<MM_ChatActivity> openChat(Activity from, long userId, String nick) {
        // The page gets only the userId extra, so a matched user row with that id is inserted
        // first.
        MM_User user = new MM_User();
        user.setUserId(userId);
        user.setNick(nick);
        user.setHeadPhoto("http://127.0.0.1:18090/upload/face/" + userId + ".png");
        user.setIsMatchSuccess(true);
        MM_UserManager.getINSTANCE().insert(user);
        Intent intent = new Intent(from, MM_UserInfoActivity.class).putExtra("userId", userId);
        MM_UserInfoActivity info = Robolectric.buildActivity(MM_UserInfoActivity.class, intent).setup().get();
        click(info, R.id.chatBtn);
        // In Robolectric the click only records the intent; the chat screen is then built from it
        // so its extras arrive.
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(MM_ChatActivity.class.getName(), started.getComponent().getClassName());
        // The controller is returned rather than the activity, so a caller can destroy the chat,
        // as the first test does.
        return Robolectric.buildActivity(MM_ChatActivity.class, started).setup();
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.contentEdit)).setText(text);
        click(chat, R.id.sendBtn);
    }

    private static List<MM_Chat> chats() {
        // Reads every stored chat row, whichever user sent it.
        return MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_ChatDao().loadAll();
    }

    private static int count(Activity chat) {
        return ((RecyclerView) chat.findViewById(R.id.chatRCV)).getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits until the messages list shows exactly one conversation; returns its row. */
    private static View waitForRow(View tab) throws Exception {
        final RecyclerView list = tab.findViewById(R.id.friendRCV);
        // Both counts must be one, because the adapter can hold data before the RecyclerView has
        // laid out a row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        return list.getChildAt(0);
    }
}

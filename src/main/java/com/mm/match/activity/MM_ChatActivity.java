/*
 * Shows a chat between the saved user and the user whose id arrives in the "toUserId" extra, and
 * lets the saved user send messages. init loads both users and the saved user's messages to that
 * user from the DAO session, then hands that message list to the adapter. ChatHandler gets text
 * changes and clicks through data binding and shares the content, chats, user and toUser fields
 * with init. A send saves a new MM_Chat, appends it to the same list the adapter shows and scrolls
 * to it; onDestroy broadcasts "refreshMessage".
 */
package com.mm.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.adapter.MM_ChatAdapter;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmActivityChatBinding;
import com.mm.match.db.MM_Chat;
import com.mm.match.db.MM_ChatDao;
import com.mm.match.db.MM_ChatManager;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.dialog.MM_ReportDialog;

import java.util.List;

/**
 * 聊天界面
 */
public class MM_ChatActivity extends MM_BaseActivity {

    /** activity_chat布局对象 */
    private MmActivityChatBinding chatBinding;

    /** 当前聊天用户 */
    private MM_User user;

    /** 聊天对方用户 */
    private MM_User toUser;

    /** 聊天对方用户id */
    private Long toUserId;

    /**
     * Built in init over the chats list, so rows added to chats appear once the adapter is
     * notified.
     */
    private MM_ChatAdapter adapter;

    /** 消息内容 */
    private String content = "";

    /**
     * Only rows sent by the saved user to toUserId; the other direction is never loaded here.
     */
    private List<MM_Chat> chats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_chat);
        chatBinding.setChatHandler(new ChatHandler());
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is then used as the id in the query below.
        toUserId = intent.getLongExtra("toUserId", 0);

        // Expects a stored row for the saved user id; list().get(0) throws
        // IndexOutOfBoundsException if none matches.
        user = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder()
                .where(MM_UserDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId())).list().get(0);

        toUser = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder()
                .where(MM_UserDao.Properties.UserId.eq(toUserId)).list().get(0);

        chats = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_ChatDao().queryBuilder()
                .where(MM_ChatDao.Properties.UserId.eq(user.getUserId()))
                .where(MM_ChatDao.Properties.ToUserId.eq(toUserId)).list();

        // The card is hidden unless the caller passes isSuccess=true.
        chatBinding.oneSuccessCard.setVisibility(intent.getBooleanExtra("isSuccess", false) ? View.VISIBLE : View.GONE);

        if (toUserId != null) {
            chatBinding.toNick.setText(toUser.getNick());
        }

        Glide.with(getActivity()).load(user.getHeadPhoto()).circleCrop().into(chatBinding.userHeadPhoto);
        Glide.with(getActivity()).load(toUser.getHeadPhoto()).circleCrop().into(chatBinding.toUserHeadPhoto);
        // The adapter holds this same list object, which is why send can add to chats and then
        // only notify.
        adapter = new MM_ChatAdapter(R.layout.mm_recyclerview_chat_item, chats);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        chatBinding.chatRCV.setAdapter(adapter);
        chatBinding.chatRCV.setLayoutManager(layoutManager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every close, whether or not a message was sent.
        sendBroadcast(new Intent("refreshMessage"));
    }

    public class ChatHandler {
        public void onAfterTextChanged(Editable s) {
            // Trimmed so that input of only spaces counts as empty at the send check.
            content = s.toString().trim();
        }

        public void onViewClick(View v) {
            /*  返回键   */
            int i = v.getId();
            if (i == R.id.back) {
                finish();

                /*  发送信息    */
            } else if (i == R.id.sendBtn) {
                if (content.equals("")) {
                    showToast("请输入内容");
                    return;
                }
                // Copies both users' nick and head photo into the message as they are at send
                // time.
                MM_Chat chat = new MM_Chat();
                chat.setUserId(user.getUserId());
                chat.setUserHeadPhoto(user.getHeadPhoto());
                chat.setUserNick(user.getNick());
                chat.setToUserId(toUserId);
                chat.setToUserNick(toUser.getNick());
                chat.setToUserHeadPhoto(toUser.getHeadPhoto());
                chat.setContent(content);
                chat.setTime(System.currentTimeMillis());
                MM_ChatManager.getINSTANCE().insert(chat);
                chats.add(chat);
                // The new row is the last index, e.g. 3 messages before the add gives size 4 and
                // position 3.
                adapter.notifyItemInserted(chats.size() - 1);
                chatBinding.chatRCV.scrollToPosition(chats.size() - 1);
                chatBinding.contentEdit.setText("");

                /*  更多    */
            } else if (i == R.id.more) {
                MM_ReportDialog reportDialog = new MM_ReportDialog(getActivity());
                reportDialog.show();
            }
        }
    }

}

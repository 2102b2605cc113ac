/*
 * Shows the saved user's conversations as a list. Stored chats are queried, grouped by partner id,
 * and the groups are ordered so the one whose last message has the latest time comes first. init
 * builds this once per view. The receiver rebuilds the same shared lists on a "refreshMessage"
 * broadcast and notifies the adapter. Tapping a row opens the chat screen for that partner. The
 * receiver is registered on the outermost activity in onCreateView and removed from that same
 * activity in onDestroyView.
 */
package com.mm.match.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.activity.MM_ChatActivity;
import com.mm.match.adapter.MM_FriendAdapter;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmFragmentFriendBinding;
import com.mm.match.db.MM_Chat;
import com.mm.match.db.MM_ChatDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MM_FriendFragment extends Fragment {

    private MmFragmentFriendBinding friendBinding;

    private MM_FriendAdapter messageAdapter;

    /**
     * The receiver clears and refills this list in place, so it relies on init having assigned it
     * first.
     */
    private List<MM_Chat> chatData;

    private Map<String, List<MM_Chat>> chatMap;

    /**
     * This same list instance is handed to the adapter, so refreshes must mutate it in place.
     * Assigning a new list would leave the adapter showing stale rows.
     */
    private List<List<MM_Chat>> adapterChatData = new ArrayList<>();

    /**
     * Kept so that unregisterReceiver runs on the same activity the receiver was registered on.
     */
    private Activity activity;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "refreshMessage")) {
                // All three collections are emptied before refilling; without this, groups from
                // the previous load would be duplicated in the list.
                chatData.clear();
                chatMap.clear();
                adapterChatData.clear();
                // Broadcasts reach the main thread, so this never runs before init has finished
                // inside onCreateView.
                chatData.addAll(MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_ChatDao().queryBuilder().where(MM_ChatDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId())).list());
                chatMap = getListGroup(chatData);
                for (Map.Entry<String, List<MM_Chat>> entry : chatMap.entrySet()) {
                    adapterChatData.add(entry.getValue());
                }
                // Sorting by the last message of each group ascending and then reversing puts the
                // most recently active conversation first.
                Collections.sort(adapterChatData, new Comparator<List<MM_Chat>>() {
                    @Override
                    public int compare(List<MM_Chat> lhs, List<MM_Chat> rhs) {
                        // getListGroup never creates an empty group; a null getTime() would throw.
                        return lhs.get(lhs.size() - 1).getTime().compareTo(rhs.get(rhs.size() - 1).getTime());
                    }
                });
                Collections.reverse(adapterChatData);
                // Visibility is toggled from the raw chat count; if there are no chats, there are
                // also no groups.
                friendBinding.friendRCV.setVisibility(chatData.size() > 0 ? View.VISIBLE : View.GONE);
                friendBinding.noMessage.setVisibility(chatData.size() > 0 ? View.GONE : View.VISIBLE);
                messageAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        friendBinding = DataBindingUtil.inflate(inflater, R.layout.mm_fragment_friend, container, false);
        activity = getActivity();
        // Climbs parent links to the top activity, so the receiver's lifetime is tied to the
        // outermost activity.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Registered here and unregistered in onDestroyView.
        activity.registerReceiver(broadcastReceiver, new IntentFilter("refreshMessage"));
        init();
        return friendBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        activity.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    private void init() {
        // Fetches only chats whose UserId matches the saved user id.
        chatData = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_ChatDao().queryBuilder().where(MM_ChatDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId())).list();
        // The empty view is chosen here and again on each refresh broadcast.
        if (chatData.size() > 0) {
            friendBinding.friendRCV.setVisibility(View.VISIBLE);
            friendBinding.noMessage.setVisibility(View.GONE);
        } else {
            friendBinding.friendRCV.setVisibility(View.GONE);
            friendBinding.noMessage.setVisibility(View.VISIBLE);
        }
        chatMap = getListGroup(chatData);
        // The fragment may outlive its view, so the groups of an earlier view are dropped first.
        adapterChatData.clear();
        for (Map.Entry<String, List<MM_Chat>> entry : chatMap.entrySet()) {
            adapterChatData.add(entry.getValue());
        }
        // Worked example: groups whose last messages have times 10, 30 and 20 sort to 10, 20, 30,
        // and the reverse below gives 30, 20, 10.
        Collections.sort(adapterChatData, new Comparator<List<MM_Chat>>() {
            @Override
            public int compare(List<MM_Chat> lhs, List<MM_Chat> rhs) {
                return lhs.get(lhs.size() - 1).getTime().compareTo(rhs.get(rhs.size() - 1).getTime());
            }
        });
        Collections.reverse(adapterChatData);
        // The adapter is created on each new view and bound to the shared adapterChatData list.
        messageAdapter = new MM_FriendAdapter(R.layout.mm_recyclerview_message_item, adapterChatData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        friendBinding.friendRCV.setAdapter(messageAdapter);
        friendBinding.friendRCV.setLayoutManager(linearLayoutManager);
        // position indexes adapterChatData, which holds the groups in display order.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MM_ChatActivity.class);
                // Uses the first message of the group to find the partner; all messages in a group
                // share the partner's user id.
                intent.putExtra("toUserId", adapterChatData.get(position).get(0).getToUserId());
                // Always passes false for isSuccess from this screen.
                intent.putExtra("isSuccess", false);
                startActivity(intent);
            }
        });
    }

    /**
     * Groups chats by partner user id, keeping query order inside each group.
     */
    private static Map<String, List<MM_Chat>> getListGroup(List<MM_Chat> chats) {
        // HashMap iteration order is unspecified, which is why callers sort the groups afterwards.
        Map<String, List<MM_Chat>> map = new HashMap<String, List<MM_Chat>>();
        for (int i = 0; i < chats.size(); i++) {
            MM_Chat chat = chats.get(i);
            // The key is the partner id turned into a string, so a partner id of 42 gives "42".
            if (!map.containsKey(chat.getToUserId() + "")) {
                List<MM_Chat> group = new ArrayList<MM_Chat>();
                group.add(chat);
                map.put(chat.getToUserId() + "", group);
            } else {
                // Appends in query order; every group starts with one chat, so none is empty.
                map.get(chat.getToUserId() + "").add(chat);
            }
        }
        return map;
    }
}

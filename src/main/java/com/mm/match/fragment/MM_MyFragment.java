/*
 * Shows the current user's nickname and avatar, read from the local database by the saved user id,
 * and reloads them whenever a "refreshUser" broadcast arrives. Clicks are routed through MyHandler
 * to edit info, feedback, an exit dialog, or a tab switch on MM_MainActivity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.activity.MM_EditInformationActivity;
import com.mm.match.activity.MM_FeedBackActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmFragmentMyBinding;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.dialog.MM_ExitDialog;

import java.util.Objects;

public class MM_MyFragment extends Fragment {
    private MmFragmentMyBinding myBinding;
    /**
     * The row for the saved user id, replaced on every refresh.
     */
    private MM_User user;
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.mm_fragment_my, container, false);
        myBinding.setMyHandler(new MyHandler());

        // 获取父Activity
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Registered on the top-level Activity, so updates from other screens reach this fragment
        // while its view exists; unregistered in onDestroyView.
        activity.registerReceiver(broadcastReceiver, new IntentFilter("refreshUser"));
        init();
        return myBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        activity.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    private void init() {
        // Requires a stored row for the saved id: an empty result makes get(0) throw
        // IndexOutOfBoundsException, and if there are several matches the first one is used.
        user = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId())).list().get(0);
        myBinding.nick.setText(user.getNick());
        Glide.with(MM_MyApplication.getmContext()).load(user.getHeadPhoto())
                .circleCrop()
                .into(myBinding.headPhoto);

        myBinding.nick.setText(user.getNick());
    }

    /**
     * Data-binding click target; meet_ll and view_ll switch the main screen to tabs 0 and 1
     * through the static MM_MainActivity.selectTab.
     */
    public class MyHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.editInfo:
                    Intent intent = new Intent(getContext(), MM_EditInformationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.feedback_ll:
                    Intent intent1 = new Intent(getContext(), MM_FeedBackActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.setting_ll:
                    // The exit dialog is built on the top-level activity found in onCreateView.
                    new MM_ExitDialog(activity).show();
                    break;
                case R.id.meet_ll:
                    MM_MainActivity.selectTab(0);
                    break;
                case R.id.view_ll:
                    MM_MainActivity.selectTab(1);
                    break;

                default:
                    break;
            }
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Repeats init's query and binding, so edits saved elsewhere show up here while the
            // view exists.
            if (Objects.equals(intent.getAction(), "refreshUser")) {
                user = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId())).list().get(0);
                myBinding.nick.setText(user.getNick());
                Glide.with(MM_MyApplication.getmContext()).load(user.getHeadPhoto())
                        .circleCrop()
                        .into(myBinding.headPhoto);

                myBinding.nick.setText(user.getNick());
            }
        }
    };
}

/*
 * Shows another user's profile, loaded by the id in the "userId" extra, together with every stored
 * question in a two-column grid in random order. The handler goes back, opens a chat with that
 * user, or shows a report dialog.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.mm.match.R;
import com.mm.match.adapter.MM_UserQuestionAdapter;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmActivityUserInfoBinding;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.dialog.MM_ReportDialog;

import java.util.Collections;
import java.util.List;

/**
 * 用户信息
 */
public class MM_UserInfoActivity extends MM_BaseActivity {
    private MmActivityUserInfoBinding userInfoBinding;
    private List<MM_Question> questions;
    private MM_User user;

    private Long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_user_info);
        userInfoBinding.setUserInfoHandler(new UserInfoHandler());
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // A missing extra gives id 0, which is looked up like any other id; get(0) below throws
        // when no user matches.
        userId = intent.getLongExtra("userId", 0);
        user = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.UserId.eq(userId)).list().get(0);
        questions = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao().queryBuilder().list();
        if (user != null) {
            Glide.with(getActivity()).load(user.getHeadPhoto()).circleCrop().into(userInfoBinding.headPhoto);
            userInfoBinding.nick.setText(user.getNick());
        }
        // Shuffles the loaded list in place, so the grid order changes each time the screen opens.
        Collections.shuffle(questions);
        MM_UserQuestionAdapter adapter = new MM_UserQuestionAdapter(R.layout.mm_recyclerview_user_question, questions);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        userInfoBinding.recycleView.setAdapter(adapter);
        userInfoBinding.recycleView.setLayoutManager(manager);
    }

    public class UserInfoHandler {
            public void onViewClick(View view) {
                switch (view.getId()) {
                    case R.id.back:
                        finish();
                        break;
                    case R.id.chatBtn://聊天
                        Intent intent = new Intent(getBaseContext(), MM_ChatActivity.class);
                        // Passes the shown user's id and isSuccess set to false to the chat
                        // screen.
                        intent.putExtra("toUserId",user.getUserId());
                        intent.putExtra("isSuccess",false);
                        startActivity(intent);
                        break;
                    case R.id.more://举报
                        new MM_ReportDialog(getActivity()).show();
                        break;
                    default:
                        break;
                }
            }
    }
}

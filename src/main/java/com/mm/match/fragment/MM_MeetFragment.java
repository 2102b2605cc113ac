/*
 * Shows the matchmaking screen: nine avatar slots filled from locally stored matched users, a
 * match button that picks a random remote user, and a shortcut to the question library. A press of
 * the match button clears toUser, starts a network request whose callback fills toUser on the main
 * thread, shows a progress dialog, and starts a worker thread that waits 3 seconds and then reads
 * toUser once. If a user has arrived by then, MM_MatchActivity is opened with that user's id;
 * otherwise a failure toast is shown. The slots are drawn by setSuccessUser from successUsers,
 * which is read from the database when the view is created and again on every "refreshMeet"
 * broadcast.
 */
package com.mm.match.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.activity.MM_MatchActivity;
import com.mm.match.activity.MM_QuestionLibraryActivity;
import com.mm.match.activity.MM_UserInfoActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmFragmentMeetBinding;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.db.MM_UserManager;
import com.mm.match.dialog.MM_RoundProgressDialog;
import com.mm.match.entity.MM_BaseEntity;
import com.mm.match.entity.MM_UserEntity;
import com.mm.match.network.CommonParams;
import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_BaseNetWork;
import com.mm.match.network.VC_NetWorkApi;
import com.mm.match.tools.MM_TimeTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class MM_MeetFragment extends Fragment {
    private final String TAG = "MEETFRAGMENT";
    private MmFragmentMeetBinding meetBinding;
    /**
     * Matched users in the order the query returns them; index n-1 feeds slot n, and the whole
     * list is replaced on each refresh.
     */
    private List<MM_User> successUsers;
    /**
     * Outermost ancestor activity, set in onCreateView; the receiver is registered and
     * unregistered on this same object, and the dialog, toast and match screen use it.
     */
    private Activity activity;
    /**
     * Written on the main thread by the network callback and read by the worker thread, so
     * volatile makes the write visible across the two threads.
     */
    private volatile MM_User toUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        meetBinding = DataBindingUtil.inflate(inflater, R.layout.mm_fragment_meet, container, false);
        meetBinding.setMeetHandler(new MeetHandler());

        // 获取父Activity
        activity = getActivity();
        // Walks up the parent chain; for an activity that is not embedded, getParent() is null and
        // getActivity() itself is kept.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        // Selects every stored user whose IsMatchSuccess flag is true; the same query runs again
        // in the broadcast receiver.
        successUsers = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.IsMatchSuccess.eq(true)).list();
        setSuccessUser(successUsers);
        // The receiver is registered on the top-level Activity while this view exists; it is
        // unregistered in onDestroyView.
        activity.registerReceiver(broadcastReceiver, new IntentFilter("refreshMeet"));
        return meetBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, on the same activity and the same receiver
        // instance, so each created view removes exactly its own registration.
        activity.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    /**
     * Bound to the layout through setMeetHandler; one method dispatches every click by view id,
     * and the profile intent built at the top is used only by the nine slot cases.
     */
    public class MeetHandler {
        public void onViewClick(View view) {
            Intent intent = new Intent(getContext(), MM_UserInfoActivity.class);
            switch (view.getId()) {
                case R.id.match_btn:
                    // 随机赋值,获取对方信息
                    Random rand = new Random();
                    // Gives a value from 0 to 199 that is sent as the page number with a page size
                    // of 20; for example 57 requests page 57 of 20 users.
                    int num = rand.nextInt(200);
                    // A user from an earlier press must not count for this one.
                    toUser = null;
                    // Returns at once; the reply is handled later on the main thread in onNext.
                    getToUserData(num);

                    final MM_RoundProgressDialog dialog = new MM_RoundProgressDialog(activity, R.style.Dialog, true);
                    dialog.show();
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // The fixed 3000 ms wait is the only window for the reply; a reply
                                // that comes later is still stored by onNext, but this press
                                // already reported failure.
                                sleep(3000);
                                // toUser is reset on each press and read once, so the user checked
                                // is the one sent.
                                MM_User user = toUser;
                                // A user without an id counts as no match, the same as no reply at
                                // all.
                                if (user != null && user.getUserId() != null) {
                                    if (dialog != null) {
                                        dialog.cancel();
                                        Log.d("nlf", "thread: " + user.getUserId());
                                        // The host activity is used, since the fragment may be
                                        // detached by now.
                                        Intent intent = new Intent(activity, MM_MatchActivity.class);
                                        // The matched user's id travels to MM_MatchActivity under
                                        // the key "toUserId".
                                        intent.putExtra("toUserId", user.getUserId());
                                        activity.startActivity(intent);
                                    }
                                } else {
                                    if (dialog != null) {
                                        dialog.cancel();
                                        // A toast has to be shown from the UI thread, so it is
                                        // posted with runOnUiThread from this worker thread.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(activity, "匹配失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            } catch (InterruptedException e) {
                                // An interrupted sleep only prints the stack trace; neither the
                                // match branch nor the failure branch runs.
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                    break;
                case R.id.question:
                    Intent intent1 = new Intent(getContext(), MM_QuestionLibraryActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.one_ll:
                    // Each slot case opens the profile of the user at index n-1, but only if the
                    // list has at least n entries; a tap on an empty slot does nothing.
                    if (successUsers.size() >= 1) {
                        intent.putExtra("userId", successUsers.get(0).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.two_ll:
                    if (successUsers.size() >= 2) {
                        intent.putExtra("userId", successUsers.get(1).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.three_ll:
                    if (successUsers.size() >= 3) {
                        intent.putExtra("userId", successUsers.get(2).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.four_ll:
                    if (successUsers.size() >= 4) {
                        intent.putExtra("userId", successUsers.get(3).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.five_ll:
                    if (successUsers.size() >= 5) {
                        intent.putExtra("userId", successUsers.get(4).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.six_ll:
                    if (successUsers.size() >= 6) {
                        intent.putExtra("userId", successUsers.get(5).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.seven_ll:
                    if (successUsers.size() >= 7) {
                        intent.putExtra("userId", successUsers.get(6).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.eight_ll:
                    if (successUsers.size() >= 8) {
                        intent.putExtra("userId", successUsers.get(7).getUserId());
                        startActivity(intent);
                    }
                    break;
                case R.id.nine_ll:
                    if (successUsers.size() >= 9) {
                        // The ninth slot reads the last entry rather than index 8, so with 12
                        // matched users it opens the twelfth, which is also the user
                        // setSuccessUser draws in that slot.
                        intent.putExtra("userId", successUsers.get(successUsers.size() - 1).getUserId());
                        startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 拿取对方信息
     */
    private void getToUserData(int page) {
        // The shared base parameters get page and size added, and the map is passed through
        // MM_MyApplication.setParams before it is sent.
        Map<String, String> params = CommonParams.commonParams();
        params.put("page", page + "");
        params.put("size", "20");
        VC_NetWorkApi netWorkApi = VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class);
        // subscribeOn runs the request on an IO thread, and observeOn delivers every callback on
        // the main thread, which is where toUser is written.
        netWorkApi.getUserData(MM_MyApplication.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MM_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MM_BaseEntity baseEntity) {
                        // Only code 1000 is handled; for any other code toUser stays null and the
                        // worker thread reports failure.
                        if (baseEntity.getCode() == 1000) {
                            // The data field is parsed into a list of MM_UserEntity.
                            List<MM_UserEntity> userEntities = GsonUtil.GsonToList(baseEntity.getData(), MM_UserEntity.class);
                            // An empty data list makes no change, so the match thread then reports
                            // failure.
                            if (baseEntity.getData() != null && userEntities.size() != 0) {
                                // Only the first entry of the page is used; birth is kept both raw
                                // and formatted with the pattern "yyyy年MM月dd日", and IsMatchSuccess
                                // is false, so the user stays out of the nine slots until that
                                // flag is set and the list is reloaded.
                                toUser = new MM_User();
                                toUser.setUserId(userEntities.get(0).getUserId());
                                toUser.setNick(userEntities.get(0).getNick());
                                toUser.setHeadPhoto(userEntities.get(0).getFace());
                                toUser.setSex(userEntities.get(0).getSex());
                                toUser.setBirth(userEntities.get(0).getBirth());
                                toUser.setBirthStr(MM_TimeTool.longToString(userEntities.get(0).getBirth(), "yyyy年MM月dd日"));
                                toUser.setIsMatchSuccess(false);
                                // Stored in the local database as the same object that the worker
                                // thread later reads through toUser.
                                MM_UserManager.getINSTANCE().insert(toUser);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; toUser stays null, so the pending press ends in
                        // the failure toast.
                        Log.d(TAG, "onError: " + GsonUtil.GsonToString(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fills the nine fixed slots: slot n gets the circle-cropped photo and nickname of entry n-1
     * when the list has at least n entries, and otherwise the mm_match_wait drawable and the
     * placeholder nickname. With 3 users, for example, slots 1 to 3 show users and slots 4 to 9
     * show placeholders. Slot 9 uses the last entry.
     */
    private void setSuccessUser(List<MM_User> successUser) {
        // Glide is given the application context, so these loads are not tied to the fragment's
        // lifecycle.
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 1 ? successUser.get(0).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.one);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 2 ? successUser.get(1).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.two);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 3 ? successUser.get(2).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.three);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 4 ? successUser.get(3).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.four);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 5 ? successUser.get(4).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.five);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 6 ? successUser.get(5).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.six);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 7 ? successUser.get(6).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.seven);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 8 ? successUser.get(7).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.eight);
        Glide.with(MM_MyApplication.getmContext()).load(successUser.size() >= 9 ? successUser.get(successUser.size() - 1).getHeadPhoto() : R.drawable.mm_match_wait)
                .circleCrop()
                .into(meetBinding.nine);

        meetBinding.nickOne.setText(successUser.size() >= 1 ? successUser.get(0).getNick() : "等待匹配...");
        meetBinding.nickTwo.setText(successUser.size() >= 2 ? successUser.get(1).getNick() : "等待匹配...");
        meetBinding.nickThree.setText(successUser.size() >= 3 ? successUser.get(2).getNick() : "等待匹配...");
        meetBinding.nickFour.setText(successUser.size() >= 4 ? successUser.get(3).getNick() : "等待匹配...");
        meetBinding.nickFive.setText(successUser.size() >= 5 ? successUser.get(4).getNick() : "等待匹配...");
        meetBinding.nickSix.setText(successUser.size() >= 6 ? successUser.get(5).getNick() : "等待匹配...");
        meetBinding.nickSeven.setText(successUser.size() >= 7 ? successUser.get(6).getNick() : "等待匹配...");
        meetBinding.nickEight.setText(successUser.size() >= 8 ? successUser.get(7).getNick() : "等待匹配...");
        meetBinding.nickNine.setText(successUser.size() >= 9 ? successUser.get(successUser.size() - 1).getNick() : "等待匹配...");

    }

    /**
     * On a "refreshMeet" broadcast it runs the same query as onCreateView and redraws all nine
     * slots; a receiver registered without a handler runs on the main thread, so the views can be
     * touched directly.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "refreshMeet")) {
                successUsers.clear();
                successUsers = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao()
                        .queryBuilder().where(MM_UserDao.Properties.IsMatchSuccess.eq(true)).list();
                setSuccessUser(successUsers);
            }
        }
    };

}

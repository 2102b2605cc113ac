/*
 * Shows a screen with a title taken from the launching intent, a back button, a release button
 * that opens MM_ReleaseActivity, and a vertical list of circle items. On creation it builds the
 * adapter over the shared list, attaches it to the RecyclerView and only then requests the first
 * page of circle data. The request runs on an IO thread and delivers on the main thread. There, a
 * successful response is parsed and appended to the shared list, and the adapter is told to
 * refresh. The subscription handle is kept so that onDestroy can dispose of it.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.adapter.MM_VoiceTypeItemAdapter;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityVoiceBinding;
import com.mm.match.dialog.MM_ReportDialog;
import com.mm.match.entity.MM_BaseEntity;
import com.mm.match.entity.MM_TotalCircleEntity;
import com.mm.match.network.CommonParams;
import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_BaseNetWork;
import com.mm.match.network.VC_NetWorkApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MM_VoiceActivity extends MM_BaseActivity {

    private MmActivityVoiceBinding voiceBinding;

    /**
     * Typed as Object, but getCircleData adds only MM_TotalCircleEntity items to it; on this
     * screen items are only appended and never cleared.
     */
    private ArrayList<Object> list = new ArrayList<>();

    private MM_VoiceTypeItemAdapter adapter;

    /** The circle request, disposed when the screen is destroyed. */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voiceBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_voice);

        Intent intent = getIntent();
        // A missing "title" extra gives null, which TextView shows as empty text.
        voiceBinding.title.setText(intent.getStringExtra("title"));

        voiceBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        voiceBinding.release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the release screen on top of this one, and this screen stays in the back
                // stack.
                Intent intent = new Intent(getBaseContext(), MM_ReleaseActivity.class);
                startActivity(intent);
            }
        });

        // The adapter is given the same list object that onNext appends to, so
        // notifyDataSetChanged is enough to show new items.
        adapter = new MM_VoiceTypeItemAdapter(list, this, new MM_VoiceTypeItemAdapter.OnClickListener() {
            @Override
            public void like(int position, View view) {
                // The tapped icon is marked chosen (selected, full alpha) and the other not.
                ImageView like_img = view.findViewById(R.id.like_img);
                ImageView unlike_img = view.findViewById(R.id.unlike_img);
                like_img.setSelected(true);
                like_img.setAlpha(1f);
                unlike_img.setSelected(false);
                unlike_img.setAlpha(0.4f);
            }

            @Override
            public void unLike(int position, View view) {
                // Mirror of like: the unlike icon becomes chosen and the like icon is dimmed to
                // 0.4 alpha. Nothing is written to the list, so the choice is held only by the
                // row's views.
                ImageView like_img = view.findViewById(R.id.like_img);
                ImageView unlike_img = view.findViewById(R.id.unlike_img);
                unlike_img.setSelected(true);
                unlike_img.setAlpha(1f);
                like_img.setSelected(false);
                like_img.setAlpha(0.4f);
            }

            @Override
            public void report(int position, View view) {
                // The position and view are not used, and each tap creates and shows a new report
                // dialog.
                new MM_ReportDialog(getActivity()).show();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
        voiceBinding.recycleView.setLayoutManager(manager);
        voiceBinding.recycleView.setAdapter(adapter);

        // Called last, after the adapter is attached, so the first page of results has a view to
        // appear in.
        getCircleData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery, so a response that arrives after the screen is gone no longer reaches
        // onNext.
        disposable.dispose();
    }

    private void getCircleData() {
        // Starts from the shared common parameters and adds paging: page 1, size 20, resourceType
        // 1. Only page 1 is requested on this screen.
        HashMap<String, String> map = CommonParams.commonParams();
        map.put("page", "1");
        map.put("size", "20");
        map.put("resourceType", "1");

        VC_BaseNetWork
                .getInstance()
                .createService(VC_NetWorkApi.class)
                .getCircleData(MM_MyApplication.setParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MM_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(MM_BaseEntity entity) {

                        // Only code 1000 is treated as success; any other code leaves the list as it
                        // was, and an error shows a message.
                        if (entity.getCode() == 1000) {

                            // This local list shadows the field, which is why the next line uses
                            // MM_VoiceActivity.this.list to reach the shared list.
                            List<MM_TotalCircleEntity> list = GsonUtil.GsonToList(entity.getData(), MM_TotalCircleEntity.class);

                            MM_VoiceActivity.this.list.addAll(list);

                            adapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a fixed network-failure toast. The list stays as it was, and
                        // nothing retries.
                        showToast("网络连接失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

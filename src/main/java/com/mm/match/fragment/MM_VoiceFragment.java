/*
 * Lists every stored MM_Voice row in a vertical RecyclerView and opens MM_VoiceActivity with the
 * tapped row's title. The rows are loaded once per created view in init, and the same list backs
 * both the fragment field and the adapter. Each row shows type, time and title, a random
 * participant count, and a background picked from three drawables by position.
 */
package com.mm.match.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.R;
import com.mm.match.activity.MM_VoiceActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmFragmentVoiceBinding;
import com.mm.match.db.MM_Voice;
import com.mm.match.tools.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MM_VoiceFragment extends Fragment {
    private static final String TAG = "MM_VoiceFragment";
    private MmFragmentVoiceBinding voiceBinding;
    private Activity activity;
    private MM_VoiceAdapter mAdapter;
    /**
     * The row backgrounds, cycled by adapter position modulo 3.
     */
    private int[] bg = {R.drawable.mm_one, R.drawable.mm_two, R.drawable.mm_three};
    /**
     * Starts empty and is replaced in init by every stored voice; the adapter gets this same list
     * reference.
     */
    private List<MM_Voice> voices = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        voiceBinding = DataBindingUtil.inflate(inflater, R.layout.mm_fragment_voice, container, false);

        // 获取父Activity
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        return voiceBinding.getRoot();
    }

    /**
     * 初始化
     */
    private void init() {
        // The rows are read once when the view is created, and the list is not reloaded while the
        // view exists.
        voices = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_VoiceDao().queryBuilder().list();
        mAdapter = new MM_VoiceAdapter(voices);
        //线性布局器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        voiceBinding.recycleView.setAdapter(mAdapter);
        voiceBinding.recycleView.setLayoutManager(layoutManager);
        //设置间距
        voiceBinding.recycleView.addItemDecoration(new SpacesItemDecoration(25, 30));
    }

    /**
     * Binds voice rows; getItemViewType returns TYPE_DATA for every position, so the voice item
     * layout is chosen each time.
     */
    class MM_VoiceAdapter extends RecyclerView.Adapter<MM_VoiceAdapter.ViewHolder> {
        static final int TYPE_AD = 1;
        static final int TYPE_DATA = 0;
        private List<Object> mData;

        public MM_VoiceAdapter(List data) {
            mData = data;
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_DATA;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_AD ? R.layout.item_express_ad : R.layout.mm_recyclerview_voice_item;
            // The row view is inflated without a parent and returned unattached, as RecyclerView
            // requires.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, null));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // A new count from 0 to 99 is drawn on each bind, so the same row can show a different
            // number after it scrolls away and back.
            Random rand = new Random();

            holder.type.setText(voices.get(position).getType());
            holder.time.setText(voices.get(position).getTime());
            holder.title.setText(voices.get(position).getTitle());
            holder.add_num.setText(rand.nextInt(100)+"个人参与");
            holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // For example, position 4 gives 4 % 3 = 1, which is mm_two.
            holder.photo.setImageResource(bg[holder.getAdapterPosition() % bg.length]);
            // The listener keeps the position from bind time and reads the title from voices when
            // tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), MM_VoiceActivity.class);
                    intent.putExtra("title", voices.get(position).getTitle());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts mData, which is the same list as voices after init; a null list counts as
            // zero rows.
            return mData != null ? mData.size() : 0;
        }

        /**
         * Looks up the row's views once, when the holder is created, so rebinding only sets
         * values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup container;
            private TextView type;
            private TextView time;
            private ImageView photo;
            private TextView title;
            private TextView add_num;

            public ViewHolder(View itemView) {
                super(itemView);
                type = itemView.findViewById(R.id.type);
                time = itemView.findViewById(R.id.time);
                title = itemView.findViewById(R.id.title);
                add_num = itemView.findViewById(R.id.add_num);
                photo = itemView.findViewById(R.id.photo);
            }
        }

    }

}

/*
 * Binds MM_Voice entries to rows that show the type, time and title. Each row also gets a random
 * participant count and one of three background images, picked by the row's position.
 */
package com.mm.match.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.db.MM_Voice;

import java.util.List;
import java.util.Random;

public class MM_VoiceAdapter extends BaseQuickAdapter<MM_Voice, BaseViewHolder> {
    /**
     * Row backgrounds cycle in this order, and the array length is the modulus used in convert, so
     * adding a drawable here lengthens the cycle.
     */
    private int bg[] = new int[]{
            R.drawable.mm_one,
            R.drawable.mm_two,
            R.drawable.mm_three};

    public MM_VoiceAdapter(int layoutResId, @Nullable List<MM_Voice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MM_Voice item) {
        // A new Random is made on every bind, so the count is not stored anywhere and changes
        // whenever a row is rebound, for example after scrolling back to it.
        Random random = new Random();
        baseViewHolder.setText(R.id.type, item.getType());
        baseViewHolder.setText(R.id.time, item.getTime());
        baseViewHolder.setText(R.id.title, item.getTitle());
        // nextInt(100) gives 0 to 99, followed by a fixed Chinese suffix.
        baseViewHolder.setText(R.id.add_num, random.nextInt(100) + "个人参与");
        // With three drawables, position 4 picks bg[4 % 3], which is bg[1].
        Glide.with(MM_MyApplication.getmContext()).load(bg[baseViewHolder.getAdapterPosition() % bg.length]).centerCrop().into((ImageView) baseViewHolder.getView(R.id.photo));
    }
}

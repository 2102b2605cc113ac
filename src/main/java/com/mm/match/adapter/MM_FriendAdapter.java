/*
 * Shows one row per conversation, where each item is the list of MM_Chat messages with one
 * contact. Only the last message of that list is read, and it supplies the contact's photo, nick,
 * latest text and the hour and minute it was sent.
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
import com.mm.match.db.MM_Chat;
import com.mm.match.tools.MM_TimeTool;

import java.util.List;

public class MM_FriendAdapter extends BaseQuickAdapter<List<MM_Chat>, BaseViewHolder> {

    public MM_FriendAdapter(int layoutResId, @Nullable List<List<MM_Chat>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, List<MM_Chat> item) {
        // Every field comes from item.get(item.size() - 1), so each conversation list must hold at
        // least one chat; an empty list throws IndexOutOfBoundsException here.
        Glide.with(MM_MyApplication.getmContext()).load(item.get(item.size() - 1).getToUserHeadPhoto()).circleCrop().into((ImageView) baseViewHolder.getView(R.id.headPhoto));
        baseViewHolder.setText(R.id.nick, item.get(item.size() - 1).getToUserNick());
        baseViewHolder.setText(R.id.content, item.get(item.size() - 1).getContent());
        // The HH:mm pattern shows 24-hour time without the date, so a message sent at five past
        // two in the afternoon reads 14:05.
        baseViewHolder.setText(R.id.time, MM_TimeTool.longToString(item.get(item.size() - 1).getTime(), "HH:mm"));
    }
}

/*
 * Binds each MM_Chat message to one list row, using the layout resource passed to the constructor.
 * The sender's head photo is loaded through Glide and cropped to a circle, and the message text
 * goes into the content view.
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

import java.util.List;

public class MM_ChatAdapter extends BaseQuickAdapter<MM_Chat, BaseViewHolder> {
    public MM_ChatAdapter(int layoutResId, @Nullable List<MM_Chat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MM_Chat item) {
        // Glide is started from the application context, not the row's view, so the request
        // follows the application's lifecycle rather than any one screen's.
        Glide.with(MM_MyApplication.getmContext())
                .load(item.getUserHeadPhoto()).circleCrop().into((ImageView) baseViewHolder.getView(R.id.headPhoto));
        baseViewHolder.setText(R.id.content, item.getContent());
    }
}

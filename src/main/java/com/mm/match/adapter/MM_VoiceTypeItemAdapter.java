/*
 * Shows circle posts in a RecyclerView. Each row shows the poster's face and nick, the first
 * attached image and the post text, and like, unlike and report taps go to an OnClickListener
 * together with the row position and view. The data list is typed as Object, but each entry is
 * cast to MM_TotalCircleEntity, and all rows use one layout and one ItemHolder. The constructor
 * keeps the caller's list reference, so the caller owns it and must notify the adapter after
 * changing it.
 */
package com.mm.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mm.match.R;
import com.mm.match.entity.MM_TotalCircleEntity;

import java.util.ArrayList;

public class MM_VoiceTypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_AD = 1;
    private final int TYPE_ITEM = 0;

    /**
     * Entries must be MM_TotalCircleEntity instances, because any other type makes
     * onBindViewHolder throw ClassCastException.
     */
    private ArrayList<Object> data;
    private Context context;
    private OnClickListener listener;

    public MM_VoiceTypeItemAdapter(ArrayList<Object> data, Context context, OnClickListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is not consulted. Inflating with attachToRoot false still applies the parent's
        // layout params but leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mm_recyclerview_voice_item_info,
                viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        // The entity must carry a user, a circle and resource list, since each is dereferenced
        // without a null check.
        MM_TotalCircleEntity entity = (MM_TotalCircleEntity) data.get(position);
        Glide.with(context).load(entity.getUserVo().getFace()).circleCrop().into(itemHolder.headPhoto);
        // Only the first resource is shown, so a post with an empty resource list throws
        // IndexOutOfBoundsException here.
        Glide.with(context).load(entity.getCircleResourceVos().get(0).getUrl()).centerCrop().into(itemHolder.photo);
        itemHolder.nick.setText(entity.getUserVo().getNick());
        itemHolder.content.setText(entity.getCircleVo().getContent());

        // All three listeners are replaced on every bind and capture the position given at bind
        // time, so a row must be rebound after the list shifts for callbacks to get its current
        // position.
        viewHolder.itemView.findViewById(R.id.like_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.like(position, itemHolder.itemView);
            }
        });

        viewHolder.itemView.findViewById(R.id.unlike_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.unLike(position, itemHolder.itemView);
            }
        });

        viewHolder.itemView.findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.report(position, itemHolder.itemView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Caches the four views filled on every bind so they are looked up once per inflated row; the
     * like, unlike and report views are still found on each bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView headPhoto;
        ImageView photo;
        TextView nick;
        TextView content;

        public ItemHolder(View view) {
            super(view);
            headPhoto = view.findViewById(R.id.headPhoto);
            photo = view.findViewById(R.id.photo);
            nick = view.findViewById(R.id.nick);
            content = view.findViewById(R.id.content);
        }
    }

    /**
     * Each callback gets the bound position and the whole row view, letting the host change that
     * row's views directly, for example to mark it as liked.
     */
    public interface OnClickListener {
        void like(int position, View view);

        void unLike(int position, View view);

        void report(int position, View view);
    }
}

/*
 * An editable grid for the media chosen for a new post. Each LocalMedia is shown with a delete
 * icon, and while fewer than maxCount items are chosen an add tile follows the last one. Positions
 * below mediaList.size() are media (view type 2), and the position equal to the size is the add
 * tile (view type 1). Tapping the add tile calls OnAddClickListener. Taps and removals on media
 * tiles are reported through OnItemActionListener. Deleting removes the entry from the list passed
 * to setMediaList.
 */
package com.evsato.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.trend.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrendGridImageAdapter extends RecyclerView.Adapter<TrendGridImageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    protected OnItemActionListener itemListener;
    private Context context;
    private OnAddClickListener addListener;
    /**
     * Items are cast to LocalMedia at bind time.
     */
    private List mediaList = new ArrayList<>();
    /**
     * When the list holds maxCount items, getItemCount drops the add tile.
     */
    private int maxCount = 9;

    public TrendGridImageAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView deleteView;
        TextView durationView;

        public ViewHolder(View imageView) {
            super(imageView);
            this.imageView = imageView.findViewById(R.id.iv);
            this.deleteView = imageView.findViewById(R.id.iv_del);
            this.durationView = imageView.findViewById(R.id.tv_duration);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The delete icon is made INVISIBLE, so it keeps its space in the tile.
        if (viewType == 1) {
            holder.imageView.setImageResource(R.mipmap.me_tjdt_icon);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_cc)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position instead of the bound one, because
                    // earlier removals shift rows without rebinding them.
                    int removeIndex = holder.getAdapterPosition();
                    if (removeIndex != RecyclerView.NO_POSITION && mediaList.size() > 0) {
                        mediaList.remove(removeIndex);
                        notifyItemRemoved(removeIndex);
                        // A full grid had no add tile; it comes back after the last item.
                        if (mediaList.size() == maxCount - 1) notifyItemInserted(mediaList.size());
                        // Rebinds the rows from the removed index on, so the tiles after it pick
                        // up their new positions.
                        notifyItemRangeChanged(removeIndex, mediaList.size());
                        if (itemListener != null) itemListener.onItemRemoved(removeIndex);
                    }
                }
            });
            LocalMedia media = (LocalMedia) mediaList.get(position);
            String path = "";
            // Path choice: an item that was cut but not compressed uses the cut path, any
            // compressed item uses the compress path, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {// 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {// 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                long size = new File(media.getCompressPath()).length() / 1024;
                new StringBuilder().append(size).append("k");
                media.getCompressPath();
            }
            media.getPath();

            if (media.isCut()) {
                media.getCutPath();
            }

            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);

            //itemView 的点击事件
            if (itemListener != null) {
                // Set only if itemListener was present at bind time, so setItemListener has to be
                // called before the tiles are bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemListener.onItemClick(adapterPosition, v);
                    }
                });
            }

            holder.deleteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_filter_image_trend, parent, false);
        return new ViewHolder(contentView);
    }


    @Override
    public int getItemCount() {
        // With 3 media and a maxCount of 9 this returns 4, including the add tile. With 9 media it
        // returns 9 and no add tile.
        int count = mediaList == null ? 0 : mediaList.size();
        if (count < maxCount) {
            count = count + 1;
        }
        return count;
    }

    /**
     * The add tile sits at the index right after the last media item.
     */
    private boolean isAddPosition(int position) {
        return position == mediaList.size();
    }

    public void setMediaList(List mediaList) {
        // Stores the reference only and does not notify. The grid shows the new list only after
        // the caller notifies the adapter, and later deletes change this same list.
        this.mediaList = mediaList;
    }

    public void setItemListener(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 点击添加图片
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemActionListener {
        void onItemClick(int position, View v);

        void onItemRemoved(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // 1: 添加按钮, 2: 图片
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setMaxCount(int maxCount) {
        // Does not notify, so the add tile appears or disappears only on the next refresh.
        this.maxCount = maxCount;
    }
}

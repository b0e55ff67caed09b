/*
 * Shows up to maxCount picked media items in a grid, plus a trailing add cell while the grid is
 * not full. getItemCount adds the add cell at index data.size(), and getItemViewType uses that
 * index to split the add cell (type 1) from media cells (type 2). Each media cell loads its cut,
 * compressed or original path, and removal by delete icon or removeItem updates the list and
 * re-inserts the add cell when a full grid loses an item. The data list is handed out and replaced
 * by reference, and setData, clearData and setMaxCount send no notify call, so the caller must
 * refresh the view.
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

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private OnAddClickListener addClickListener;
    private LayoutInflater inflater;
    /**
     * Raw list of LocalMedia; getImageList and getData return this same object, so callers' edits
     * change what the adapter shows.
     */
    private List data = new ArrayList<>();
    /**
     * Once data.size() reaches this limit getItemCount stops adding the add cell: with 9, eight
     * items give nine cells and nine items give nine cells.
     */
    private int maxCount = 9;
    protected OnItemActionListener itemClickListener;
    private OnItemLongClickListener2 itemLongClickListener;

    public GridImageAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_filter_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * True only for the index one past the last item, which exists only while getItemCount added
     * the add cell.
     */
    private boolean isAddItem(int position) {
        return position == data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int type = getItemViewType(position);

        // Holders are recycled between both types, so the add branch hides the delete icon and the
        // media branch shows it again below; INVISIBLE keeps its layout space.
        if (type == 1) {
            holder.imageView.setImageResource(R.mipmap.me_tjdt_icon);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            holder.deleteView.setVisibility(View.INVISIBLE);

        } else {
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time, not the bound one, because
                    // earlier removals shift items without rebinding this holder.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && data.size() > 0) {
                        data.remove(position);
                        notifyItemRemoved(position);
                        // A full grid had no add cell; it comes back after the last item.
                        if (data.size() == maxCount - 1) notifyItemInserted(data.size());
                        // Rebinds cells from the removed index on, so their images and click
                        // handlers match the shifted list.
                        notifyItemRangeChanged(position, data.size());
                        if (itemClickListener != null) {
                            // The listener is told after the list and the notify calls are already
                            // updated.
                            itemClickListener.onItemRemoved(position);
                        }
                    }
                }
            });
            LocalMedia media = (LocalMedia) data.get(position);
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                long length = new File(media.getCompressPath()).length() / 1024;
                String lengthText = length + "k";
                String path1 = media.getCompressPath();
            }
            String path1 = media.getPath();
            if (media.isCut()) {
                String path2 = media.getCutPath();
            }

            // centerCrop fills the square cell, the color shows while loading, and both source and
            // transformed images are cached on disk.
            RequestOptions options =
                    new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.color_cc)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);
            // Clicks are wired only if itemClickListener is set at bind time, and long clicks need
            // both listeners set.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holder.getAdapterPosition();
                        itemClickListener.onItemClick(position, view);
                    }
                });
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> handleItemLongClick(holder, v));
                }
            }
            holder.deleteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true consumes the long press, so no click fires after it.
     */
    private boolean handleItemLongClick(ViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(viewHolder, position, v);
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Item count plus one add cell while below maxCount: with 9, zero items give one cell,
        // five give six, nine give nine; a null list gives just the add cell.
        int size = data == null ? 0 : data.size();
        if (size < maxCount) {
            size++;
        }
        return size;
    }

    /**
     * Caches the cell's views once per holder so binding avoids repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, deleteView;
        TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Mirrors the delete icon's handler; an index at or past data.size(), such as the add cell, is
     * ignored, and any exception is printed rather than thrown.
     */
    public void removeItem(int position) {
        try {
            //判断position是否有效且在数据范围内
            if (position != RecyclerView.NO_POSITION && data.size() > position) {
                //删除该项
                data.remove(position);
                //notifyItemRemoved() 这个方法与 notifyDataSetChanged()方法的区别从方法名也可以看出,一个是更新一项,一个是更新整体
                notifyItemRemoved(position);
                // Going from full (maxCount items) to maxCount - 1 brings back the add cell at the
                // new end.
                if (data.size() == maxCount - 1) notifyItemInserted(data.size());
                //notifyItemRangeChanged()这个方法是当我们调用 notifyItemRemoved()方法之后（删除某一项）,那么数据就会被重排,这个方法接着会使,
                // 从positionStart到itemCount这一列表数据重新绑定,这样就不会导致删除某一项之后那一行列表数据依然是原来的数据
                //第一个参数表示你要删除的位置，第二个参数表示，由于你删除了positionStart这条数据，
                //那么你接下来列表这条数据下面的所有数据都要重绑一次
                notifyItemRangeChanged(position, data.size());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取图片数据
    public List<LocalMedia> getImageList() {
        return data;
    }

    /**
     * Empties the shared list in place without notifying.
     */
    public void clearData() {
        if (data!=null) {
            data.clear();
        }
    }
    //获取图片数据
    public List getData() {
        // When data is null the returned empty list is new, so adding to it does not reach the
        // adapter.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Returns null for the add cell index or any index past the last item.
     */
    public LocalMedia getItem(int position) {
        if (data!=null && data.size()>position) {
            return ((LocalMedia)data.get(position));
        }
        return null;
    }

    //设置图片数据
    public void setData(List data) {
        // Stores the caller's list itself; null is allowed and shows only the add cell.
        this.data = data;
    }

    public interface OnItemLongClickListener2 {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public interface OnItemActionListener {
        void onItemClick(int position, View v);

        void onItemRemoved(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener2 listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Read by the next getItemCount call; cells already shown are not refreshed.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}

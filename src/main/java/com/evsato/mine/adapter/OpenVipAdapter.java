/*
 * Plain RecyclerView adapter that lists VIP privileges, each row with a circular icon, a title and
 * a description from a VipPrivilegeBean. onCreateViewHolder inflates item_vip_open and caches the
 * three views in ViewHolder. onBindViewHolder fills them from the data list at that position, and
 * getItemCount follows the list size.
 */
package com.evsato.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.entity.VipPrivilegeBean;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

import java.util.ArrayList;
import java.util.List;

public class OpenVipAdapter extends RecyclerView.Adapter<OpenVipAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing list that starts empty; the item count and every bind read from it.
     */
    private List<VipPrivilegeBean> data = new ArrayList<>();

    /**
     * Looks up the three views once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView title;
        TextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_vip_per);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_tip);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_open, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon uses the holder's own context for the circular Glide load.
        GlideUtils.loadCircleImage(holder.itemView.getContext(), holder.icon, data.get(position).icon);
        holder.title.setText(data.get(position).title);
        holder.desc.setText(data.get(position).desc);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return data.size();
    }

}

/*
 * A plain RecyclerView adapter that lists VIP privileges, each with an icon, title, description
 * and close button. onCreateViewHolder inflates item_vip_pre with a cached inflater. The holder
 * looks up its four child views once, and onBindViewHolder fills them from the list by position.
 */
package com.evsato.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.entity.VipPrivilegeBean;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

import java.util.List;

public class VipPreAdapter extends RecyclerView.Adapter<VipPreAdapter.ViewHolder> {

    /**
     * Keeps the four child views found once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView privilegeIcon;
        TextView titleView;
        TextView tipView;
        ImageView closeButton;

        ViewHolder(View v) {
            super(v);
            privilegeIcon = (ImageView) v.findViewById(R.id.iv_vip_per);
            titleView = (TextView) v.findViewById(R.id.tv_title);
            tipView = (TextView) v.findViewById(R.id.tv_tip);
            closeButton = (ImageView) v.findViewById(R.id.iv_close);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is raw, so each element is cast to VipPrivilegeBean; an element of any other
        // type throws ClassCastException here.
        GlideUtils.loadImage(context, holder.privilegeIcon, ((VipPrivilegeBean) privileges.get(position)).img);
        holder.titleView.setText(((VipPrivilegeBean) privileges.get(position)).title);
        holder.tipView.setText(((VipPrivilegeBean) privileges.get(position)).desc);
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking close currently does nothing
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for later
        // rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // With attachToRoot false, the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View v = inflater.inflate(R.layout.item_vip_pre, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return privileges == null ? 0 : privileges.size();
    }
    private LayoutInflater inflater;
    private Context context;
    /**
     * Raw list read by getItemCount and onBindViewHolder.
     */
    private List privileges;

}

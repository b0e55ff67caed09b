/*
 * Displays family members in an alphabetical list: a letter label on the first member of each
 * letter group, plus role title, avatar and one checked position. A section is the upper-cased
 * first char of a member's letters. getSectionForPosition yields that char and
 * getPositionForSection scans for its first member, so onBindViewHolder shows the label only where
 * the two agree. An optional header view takes view type 0 at position 0 and is not bound.
 * Selection is a single index, and setSelectedPosition rebinds the whole list.
 */
package com.evsato.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class GroupCoupleAdapter extends RecyclerView.Adapter<GroupCoupleAdapter.ViewHolder> {
    private final String separator = "*#*#*#*#";
    /**
     * Starts at 0, so the first row shows as checked until another position is set.
     */
    private int selectedPosition = 0;
    private View headerView;

    /**
     * Receives the tapped row's leader layout and the position that row was bound at.
     */
    public static interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView sexAgeView;

        TextView letterView;
        TextView titleView;
        TextView nameView;
        ImageView avatarView;
        ImageView checkView;

        ConstraintLayout leaderLayout;
        View dividerView;

        public ViewHolder(View view) {
            super(view);

        }
    }

    private final LayoutInflater inflater;
    /**
     * Raw list whose items are cast to FamilyMemberDto wherever they are read.
     */
    private List dataList;
    private final Context context;
    private OnItemClickListener2 itemClickListener;

    public GroupCoupleAdapter(Context context, List dataList) {
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * 获取当前的字母的position
     * @param sectionIndex 首字母的char值
     */
    public int getPositionForSection(int sectionIndex) {
        // Linear scan returning the first index whose upper-cased letters start with sectionIndex.
        // Letters a, B, b with section 66 ('B') give 1. Returns -1 when nothing matches or the
        // list is null.
        if (dataList != null) {
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = ((FamilyMemberDto) dataList.get(i)).getLetters();
                if (!TextUtils.isEmpty(sortStr)) {
                    char firstChar = sortStr.toUpperCase().charAt(0);
                    if (firstChar == sectionIndex) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 取letters第一位的char值作为分区
     * @param position 根据当前的position 获取分区
     */
    public int getSectionForPosition(int position) {

        // Uses the first char after upper-casing. Returns 0 for an empty list
        // or empty letters.
        if (dataList != null && dataList.size() > 0)
            if (!TextUtils.isEmpty(((FamilyMemberDto) dataList.get(position)).getLetters()))
                return ((FamilyMemberDto) dataList.get(position)).getLetters().toUpperCase().charAt(0);


        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every row is type 1; with one, only position 0 is type 0.
        if (headerView == null) {
            return 1;
        }

        if (position == 0) {
            return 0;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The header row has no member fields to fill.
        if (headerView != null && position == 0) {
            return;
        }

        int sections = getSectionForPosition(position);
        FamilyMemberDto usersBean = (FamilyMemberDto) dataList.get(position);

        // The letter label shows only on the first row of its section. Letters A, A, B show it on
        // rows 0 and 2 and hide it on row 1.
        if (position == getPositionForSection(sections)) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(((FamilyMemberDto) dataList.get(position)).getLetters());

        } else {
            holder.letterView.setVisibility(View.GONE);
        }

        // The click listener is recreated on each bind and reports the position captured when this
        // row was bound.
        if(itemClickListener != null){
            holder.leaderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.leaderLayout,position);
                }
            });
        }
        CommonUtil.setSexAndAge(context, usersBean.sex, usersBean.age, holder.sexAgeView);
        holder.sexAgeView.setVisibility(View.VISIBLE);
        holder.nameView.setText(usersBean.nickname);
        GlideUtils.loadRoundImageRadius(context, holder.avatarView, ((FamilyMemberDto) dataList.get(position)).icon);
        UIUtils.setFamilyTitle(holder.titleView, usersBean.role_id);
        // Only the row equal to selectedPosition gets the checked image; all others get the normal
        // one.
        if (selectedPosition == position) {
            holder.checkView.setImageResource(R.mipmap.chat_ic_group_couple_check);
        } else {
            holder.checkView.setImageResource(R.mipmap.chat_ic_group_couple_normal);
        }
    }

    @Override
    public GroupCoupleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header holder skips the view lookups, which is why onBindViewHolder returns before
        // touching its fields.
        if (headerView != null && viewType == 0) {
            return new GroupCoupleAdapter.ViewHolder(headerView);
        }

        // Views are looked up once per holder here and reused across binds.
        View layout = inflater.inflate(R.layout.item_group_couple, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        holder.sexAgeView = (TextView) layout.findViewById(R.id.tv_sex);
        holder.letterView = (TextView) layout.findViewById(R.id.tv_title);
        holder.titleView = (TextView) layout.findViewById(R.id.tv_type);
        holder.nameView = (TextView) layout.findViewById(R.id.tv_name);
        holder.avatarView = (ImageView) layout.findViewById(R.id.iv_avatar);
        holder.dividerView = layout.findViewById(R.id.view);
        holder.leaderLayout = (ConstraintLayout) layout.findViewById(R.id.cl_leader);
        holder.checkView = (ImageView) layout.findViewById(R.id.iv_check);
        return holder;
    }

    /**
     * Rebinds every row so the old check clears and the new one appears.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and rebinds all rows; section lookups then read the new list.
     */
    public void setData(List list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        // Counts data items only, so a header at position 0 takes one of these positions.
        return dataList.size();
    }

    public void setOnItemClickListener(GroupCoupleAdapter.OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

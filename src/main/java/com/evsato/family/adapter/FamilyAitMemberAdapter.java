/*
 * Lists family members for an at-mention picker, grouping rows under a letter title that appears
 * only on the first row of each initial. Rows are inflated and their views looked up once in
 * onCreateViewHolder, then filled in onBindViewHolder from the member at that position. A row
 * whose nickname equals the all marker is drawn as the everyone entry with a fixed icon and text.
 * Taps on a row are passed to the OnItemClickListener with the bound position, and setData swaps
 * the whole list and redraws it.
 */
package com.evsato.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class FamilyAitMemberAdapter extends RecyclerView.Adapter<FamilyAitMemberAdapter.ViewHolder> {
    private List<FamilyMemberDto> data;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * A nickname equal to this marker makes a row render as the everyone entry instead of as a
     * member.
     */
    private final String allMarker = "*#*#*#*#";

    public FamilyAitMemberAdapter(Context context, List data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    /**
     * Scans from the top and returns the index of the first row whose upper-cased letters start
     * with the given character code, or -1 when none does or the list is null; rows with empty
     * letters are skipped.
     */
    public int findLetterPosition(int letter) {
        // 遍历数据，找出首次出现的字符位置
        if (data == null) return -1;
        for (int i = 0; i < getItemCount(); i++) {
            // 获取每项的首字母
            String letters = data.get(i).getLetters();
            if (TextUtils.isEmpty(letters)) continue;
            char section = letters.toUpperCase().charAt(0);
            if (section == letter) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the upper-cased first char of the row's letters, or 0 for empty letters or an empty
     * list. Otherwise position must be within range.
     */
    public int getLetterAt(int position) {
        if (data == null || data.size() <= 0) return 0;
        String letters = data.get(position).getLetters();
        return !TextUtils.isEmpty(letters) ? letters.toUpperCase().charAt(0) : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (headerView != null && position == 0) {
            return;
        }
        // Each row shows its letter title only when it is the first row with that initial: for
        // letters A, A, B the titles appear at positions 0 and 2. A row with empty letters gets 0,
        // and because findLetterPosition skips such rows its own position is never returned, so
        // its title stays hidden.
        int char_position = getLetterAt(position);
        final FamilyMemberDto dto = data.get(position);
        if (position == findLetterPosition(char_position)) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            // The title shows the row's whole letters string, not just the single initial used for
            // grouping.
            holder.tvTitle.setText(data.get(position).getLetters());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        // Rows bound before setOnItemClickListener get no click handler until they are bound
        // again; the position passed on is the one from this bind.
        if (itemClickListener != null) {
            holder.clLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.clLeader, position);
                }
            });
        }

        CommonUtil.setSexAndAge(context, dto.sex, dto.age, holder.tvSex);
        if (TextUtils.equals(dto.nickname, allMarker)) {
            // The everyone entry hides the letter title even when the check above showed it, and
            // replaces the sex badge and avatar with a fixed string and icon.
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvName.setText(context.getString(R.string.all_people));
            holder.tvSex.setVisibility(View.INVISIBLE);
            holder.ivAvatar.setImageResource(R.mipmap.family_icon_ait_all);
        } else {
            holder.tvSex.setVisibility(View.VISIBLE);
            holder.tvName.setText(dto.nickname);
            GlideUtils.loadRoundImageRadius(context, holder.ivAvatar, data.get(position).icon);
        }

        // Applied to every row, the everyone entry included, using the row's role_id.
        UIUtils.setFamilyTitle(holder.tvType, dto.role_id);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headerView != null && viewType == 0) {
            return new ViewHolder(headerView);
        }

        // Views are looked up once here and kept on the holder so each bind reuses them.
        View view = inflater.inflate(R.layout.item_family_ait_member, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvSex = (TextView) view.findViewById(R.id.tv_sex);
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.tvType = (TextView) view.findViewById(R.id.tv_type);
        holder.tvName = (TextView) view.findViewById(R.id.tv_name);

        holder.ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);

        holder.divider = view.findViewById(R.id.view);
        holder.clLeader = (ConstraintLayout) view.findViewById(R.id.cl_leader);

        return holder;
    }

    public void setData(List data) {
        // Replaces the list outright and redraws every row; later binds and letter searches use
        // the new list.
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivAvatar;
        View divider;
        TextView tvTitle;
        TextView tvSex, tvType;
        ConstraintLayout clLeader;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    private View headerView;
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return 1;
        } else {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}

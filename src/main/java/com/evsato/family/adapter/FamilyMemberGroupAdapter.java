/*
 * Shows family members in titled groups on a grouped adapter. Each FamilyMemberGroupDto gives an
 * optional header and its members as children, and there are no footers. Each child row shows
 * avatar, name, sex-and-age, role title, a contribution figure labelled by contributionType, and
 * active time. Which controls it shows depends on edit mode, viewMode, whether the row is the
 * current user, and whether that user belongs to familyId. Taps on the arrow and change controls
 * go to OnMemberActionListener with the row's positions and member data; the current user comes
 * from a UserProviderService looked up once in the constructor.
 */
package com.evsato.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.family.entity.dto.FamilyMemberGroupDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.sticky.BaseViewHolder;
import com.evsato.lib_common.widget.sticky.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import locator.ServiceLocator;

public class FamilyMemberGroupAdapter extends GroupedRecyclerViewAdapter {
    private final List<FamilyMemberGroupDto> groups;
    /**
     * Compared with the current user's family_id; when they differ, member details are hidden on
     * every row.
     */
    private int familyId;
    /**
     * Only the value 3 changes rows, swapping the arrow for a change control in non-edit mode.
     */
    private int viewMode;
    /**
     * 1 labels the figure as daily, 2 weekly and 3 total; any other value, including the default
     * 0, keeps the daily label.
     */
    private int contributionType;
    private final UserProviderService userProvider;
    /**
     * Package-visible, but setEditMode should be used because it also refreshes the rows.
     */
    boolean editMode;
    /**
     * May stay null; it is checked at click time, so it can be set after rows are bound.
     */
    public OnMemberActionListener listener;

    public FamilyMemberGroupAdapter(Context context, List<FamilyMemberGroupDto> groups, int familyId, int viewMode) {
        super(context);
        this.groups = groups;
        this.familyId = familyId;
        this.viewMode = viewMode;
        this.userProvider = ServiceLocator.lookup(UserProviderService.class).get();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition must be within range; a group with a null member list counts as zero
        // children.
        final ArrayList<FamilyMemberDto> data = groups.get(groupPosition).getData();
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A null or empty title gives the group no header row.
        return !TextUtils.isEmpty(groups.get(groupPosition).getTitle());
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_family_member_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used for inflation because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_family_member_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final FamilyMemberGroupDto dto = groups.get(groupPosition);
        holder.setText(R.id.tv_content, dto.getTitle());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final FamilyMemberDto dto = groups.get(groupPosition).getData().get(childPosition);

        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
        View divider = holder.getView(R.id.view);
        GlideUtils.loadRoundImage(context, ivAvatar, dto.icon, 100);
        holder.setText(R.id.tv_name, dto.nickname);
        CommonUtil.setSexAndAge(context, dto.sex, dto.age, (TextView) holder.getView(R.id.tv_sex));

        // The daily label is set first so that contribution types other than 1, 2 and 3 still get
        // a label.
        String str = dto.offer + context.getString(R.string.day_contribute);
        if (contributionType == 1) {
            str = dto.offer + context.getString(R.string.day_contribute);
        } else if (contributionType == 2) {
            str = dto.offer + context.getString(R.string.week_contribute);
        } else if (contributionType == 3) {
            str = dto.offer + context.getString(R.string.total_contribute);
        }

        holder.setText(R.id.iv_today_contribution, str);
        holder.setText(R.id.tv_active_time, dto.active_time);
        holder.setVisible(R.id.tv_active_time, !TextUtils.isEmpty(dto.active_time));
        // Hides the divider only under the last child, so a group of 3 members has dividers under
        // children 0 and 1; INVISIBLE keeps the row height unchanged.
        divider.setVisibility(childPosition == groups.get(groupPosition).getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Marks the row that belongs to the signed-in user.
        holder.setVisible(R.id.tv_type_name, userProvider.getUserId() == dto.user_id);
        UIUtils.setFamilyTitle(tvType, dto.role_id);

        if (editMode) {
            holder.setVisible(R.id.iv_arrow, false);
            holder.setVisible(R.id.tv_change, false);
            // In edit mode the user's own row gets no checkbox, and every other row's checkbox
            // shows isSelected, checked only when it equals 1.
            checkBox.setVisibility(userProvider.getUserId() == dto.user_id ? View.GONE : View.VISIBLE);
            checkBox.setChecked(dto.isSelected == 1);
        } else {
            checkBox.setVisibility(View.GONE);
            // Outside edit mode the user's own row never shows the arrow or the change control.
            if (viewMode == 3) {
                holder.setVisible(R.id.iv_arrow, false);
                holder.setVisible(R.id.tv_change, userProvider.getUserId() != dto.user_id);
            } else {
                holder.setVisible(R.id.iv_arrow, userProvider.getUserId() != dto.user_id);
                holder.setVisible(R.id.tv_change, false);
            }
        }

        // Runs after the mode branch so it overrides it; with no user info loaded, nothing is
        // hidden here.
        if (userProvider.getUserInfo() != null) {
            if (userProvider.getUserInfo().family_id != familyId) { // 外部用户,限制查看成员信息
                holder.setVisible(R.id.iv_arrow, false);
                holder.setVisible(R.id.iv_today_contribution, false);
            }
        }

        // Handlers are set again on every bind, so a recycled view reports the positions and
        // member of its latest row.
        holder.getView(R.id.iv_arrow).setOnClickListener(v -> onArrowClick(groupPosition, childPosition, dto, v));
        holder.getView(R.id.tv_change).setOnClickListener(v -> onChangeClick(groupPosition, childPosition, dto, v));
    }

    private void onArrowClick(final int groupPosition, int childPosition, FamilyMemberDto dto, View v) {
        if (listener != null) {
            listener.onArrowClick(groupPosition, childPosition, dto.user_id, dto.nickname, dto.role_id);
        }
    }

    private void onChangeClick(final int groupPosition, int childPosition, FamilyMemberDto dto, View v) {
        if (listener != null) {
            listener.onChangeClick(groupPosition, childPosition, dto.user_id);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Refreshes all rows so checkboxes and controls switch at once; setContributionType does
        // not refresh, and its label change shows only when rows are rebound.
        notifyDataChanged();
    }

    public void setListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    public void setContributionType(int contributionType) {
        this.contributionType = contributionType;
    }

    public interface OnMemberActionListener {
        void onArrowClick(int groupPosition, int childPosition, long userId, String userName, int roleId);

        void onChangeClick(int groupPosition, int childPosition, long userId);
    }
}

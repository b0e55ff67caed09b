/*
 * Flattens groups into one adapter list by asking the subclass for the group count and for whether
 * each group has a header or footer and how many children it has. Every position lookup walks the
 * groups from the start with locate, then typeAt picks header, child or footer. The same pair is
 * used both to choose the view type and to send binding to the matching subclass callback, so
 * subclass answers must not change between notifications.
 */
package com.evsato.lib_common.widget.sticky;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of groups: each group shows an optional header, its children and an
 * optional footer, one after another. Subclasses say how many groups and children there are, which
 * layout each part uses and how it is bound.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View types the adapter hands to RecyclerView. Only these three values reach
     * onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context context;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Redraws every group after the data changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * For example, a header, three children and no footer give 4 rows.
     */
    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        // Recomputed on every call from the subclass counts, so it stays correct only if
        // notifyDataChanged follows any data change.
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    /** {group, index in the group (header first)} of an adapter position. */
    private int[] locate(int position) {
        // Subtracts each group's size until the position falls inside one. With sizes 3 and 3,
        // position 4 gives {1, 1}.
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < size) {
                return new int[]{group, position};
            }
            position -= size;
        }
        // Reached when the position is not below the total of getItemCount.
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    private int typeAt(int group, int index) {
        // Index 0 is the header only when the group has one, and otherwise it is the first child.
        if (hasHeader(group) && index == 0) {
            return TYPE_HEADER;
        }
        int child = index - (hasHeader(group) ? 1 : 0);
        // Anything past the children is the footer. In a group with a header and one child, index
        // 2 gives child 1, which is not below 1, so it is TYPE_FOOTER.
        return child < getChildrenCount(group) ? TYPE_CHILD : TYPE_FOOTER;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return typeAt(at[0], at[1]);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout getter receives the type constant, not a position, so every header, footer
        // and child row inflates the same layout as the others of its kind.
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        int group = at[0];
        int type = typeAt(group, at[1]);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Removes the header slot, so the subclass gets a child index counted from 0 within
            // the group.
            onBindChildViewHolder(holder, group, at[1] - (hasHeader(group) ? 1 : 0));
        }
    }
}

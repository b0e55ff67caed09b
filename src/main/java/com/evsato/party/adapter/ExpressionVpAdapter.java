/*
 * Splits a flat gift list into pages of up to eight items and shows each page as one item holding
 * a four-column grid RecyclerView. Each page gets its own ExpressionAdapter, created on first bind
 * and cached in adapters by page index, so its selection survives rebinding. setItemsWithSelection
 * clears that cache and rebuilds the pages. The stored selected page and item seed the starting
 * selection of that one page's adapter. updateSelection forwards a selection change to a page
 * adapter that already exists.
 */
package com.evsato.party.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.party.R;

import java.util.ArrayList;
import java.util.List;

public class ExpressionVpAdapter extends RecyclerView.Adapter<ExpressionVpAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Page index to ExpressionAdapter; a page has no entry until it is first bound.
     */
    private final SparseArray adapters;
    private final List pages = new ArrayList();
    private final Context context;
    private final GiftSelectListener listener;
    private int selectedPage;
    private int selectedItem;

    public ExpressionVpAdapter(Context context, List list, GiftSelectListener listener) {
        this.context = context;
        // Inflates from the application instance, while the context field is used for the grid
        // layout managers.
        this.inflater = LayoutInflater.from(BaseApplication.getInstance());
        this.listener = listener;
        this.adapters = new SparseArray();
        // A null or empty list leaves zero pages.
        if (list != null && list.size() > 0) {
            setItems(list);
        }
    }

    /**
     * Pages not yet bound have no adapter, so the call does nothing for them.
     */
    public void updateSelection(int page, int position) {
        if (adapters != null) {
            if (adapters.get(page) != null) {
                ((ExpressionAdapter) adapters.get(page)).setSelectedPosition(position);
            }
        }
    }

    public void setItems(List list) {
        setItemsWithSelection(list, 0, 0);
    }

    /**
     * The list must be non-null. This method does not notify the adapter itself, so callers
     * refresh the view after calling it.
     */
    public void setItemsWithSelection(List list, int selectedPage, int selectedItem) {
        this.selectedPage = selectedPage;
        this.selectedItem = selectedItem;
        if (adapters != null) {
            adapters.clear();
        }
        this.pages.clear();
        // Up to eight items stay one page, which holds the given list itself rather than a copy.
        if (list.size() <= 8) {
            this.pages.add(list);
        } else {
            List page = new ArrayList();

            for (int i = 0; i < list.size(); ++i) {
                page.add(list.get(i));
                // Closes a page after every eighth item and after the last item; for example 19
                // items give pages of indexes 0-7, 8-15 and 16-18.
                if ((i != 0 && (i + 1) % 8 == 0) || i == list.size() - 1) {
                    this.pages.add(page);
                    page = new ArrayList();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets a fresh grid layout manager, because a RecyclerView cannot share one.
        // With four columns, a full page of eight shows as two rows.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ExpressionAdapter pageAdapter = (ExpressionAdapter) adapters.get(position, null);
        if (pageAdapter == null) {
            // selectedItem applies only on selectedPage; every other page opens with its first
            // item selected.
            pageAdapter = new ExpressionAdapter((List) pages.get(position), listener, selectedPage == position ? selectedItem : 0);
            adapters.put(position, pageAdapter);
        }
        holder.recyclerView.setAdapter(pageAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_expression, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        ImageView emptyImage;
        TextView emptyText;

        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv);
            emptyImage = (ImageView) itemView.findViewById(R.id.iv_empty);
            emptyText = (TextView) itemView.findViewById(R.id.tv_empty);
        }
    }

    /**
     * Page adapters call this with the clicked item, which is null when the selected index is out
     * of range.
     */
    public interface GiftSelectListener {

        void onGiftSelected(GiftDto giftDto);
    }
}

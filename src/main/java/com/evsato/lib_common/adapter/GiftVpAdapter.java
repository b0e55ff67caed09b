/*
 * Splits a flat gift list into pages of at most eight and shows each page as a four-column grid
 * backed by its own GiftAdapter, so eight gifts fill two rows. setData rebuilds the pages, drops
 * every cached grid adapter and works out which page and index start selected. onBindViewHolder
 * then creates and caches one GiftAdapter per page on that page's first bind. selectGift and
 * getSelectedGift act on the cached adapters, so they only affect pages bound since the last
 * setData.
 */
package com.evsato.lib_common.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.GiftDto;

import listener.GiftSelectListener;

import java.util.ArrayList;
import java.util.List;

public class GiftVpAdapter extends RecyclerView.Adapter<GiftVpAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final GiftSelectListener listener;
    /**
     * Maps a page index to its GiftAdapter; filled lazily in onBindViewHolder and cleared by
     * setData.
     */
    private final SparseArray adapters;
    private final List pages = new ArrayList();
    /**
     * Page and index that start selected; they take effect only when that page's GiftAdapter is
     * first created.
     */
    private int selectedPage;
    private int selectedIndex;

    public GiftVpAdapter(Context context, List<GiftDto> gifts, GiftSelectListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.adapters = new SparseArray();
        if (gifts != null && gifts.size() > 0) {
            this.setGifts(gifts);
        }

    }

    public int getSelectedIndex(int page) {
        // Returns 0 when the page's grid has not been created yet.
        return this.adapters != null && this.adapters.get(page) != null ? ((GiftAdapter) this.adapters.get(page)).getSelectedPosition() : 0;
    }

    public GiftDto getSelectedGift(int page) {
        Log.e("tag", adapters.size() + "");
        return this.adapters.get(page) == null ? null : ((GiftAdapter) this.adapters.get(page)).getSelectedItem();
    }

    public void onBindViewHolder(GiftVpAdapter.ViewHolder holder, int position) {
        int size = ((List) this.pages.get(position)).size();
        // An empty page shows the empty icon and text instead of the grid; setData produces such a
        // page when given an empty list.
        if (size == 0) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.emptyIcon.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyIcon.setVisibility(View.GONE);
            holder.emptyText.setVisibility(View.GONE);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
            if (this.adapters.get(position, null) == null) {
                // Only the page chosen in setData starts at selectedIndex, and every other page
                // starts at its first gift. Reusing the cached adapter keeps a page's selection
                // when that page is rebound.
                GiftAdapter adapter = new GiftAdapter((List) pages.get(position), listener, selectedPage == position ? selectedIndex : 0);
                adapters.put(position, adapter);
            }
            holder.recyclerView.setAdapter((RecyclerView.Adapter) this.adapters.get(position));
        }

    }

    public GiftVpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_giftvp, parent, false);
        return new ViewHolder(view);
    }

    public void selectGift(int page, int position) {
        if (this.adapters != null && this.adapters.get(page) != null) {
            ((GiftAdapter) this.adapters.get(page)).setSelectedPosition(position);
        }

    }

    public void setData(List<GiftDto> gifts, int selectedPage, int selectedIndex, int giftId) {
        this.selectedPage = selectedPage;
        this.selectedIndex = selectedIndex;
        if (this.adapters != null) {
            // The cached grid adapters belong to the old pages, so they are dropped and rebuilt on
            // the next bind.
            this.adapters.clear();
        }

        this.pages.clear();
        if (gifts == null) {
            this.notifyDataSetChanged();
            return;
        }

        int size = gifts.size();
        List<GiftDto> list;
        int i;
        if (size <= 8) {
            // Eight or fewer gifts, including none, go in as a single page that holds the given
            // list itself.
            this.pages.add(gifts);
        } else {
            list = new ArrayList<>();

            // split into pages of 8 gifts each
            for (i = 0; i < gifts.size(); ++i) {
                list.add(gifts.get(i));
                // Closes a page after every eighth gift and at the last gift: 19 gifts close pages
                // at indexes 7, 15 and 18, giving pages of 8, 8 and 3.
                if (i != 0 && (i + 1) % 8 == 0 || i == gifts.size() - 1) {
                    this.pages.add(list);
                    list = new ArrayList<>();
                }
            }
        }

        // A giftId of 0 skips the search. Otherwise, the index of the first gift with that id on
        // the selected page replaces the given selectedIndex. That index stays unchanged when no
        // gift matches or when the page is out of range.
        if (selectedPage < this.pages.size()) {
            list = (List) this.pages.get(this.selectedPage);
            if (list != null && giftId != 0) {
                for (i = 0; i < list.size(); ++i) {
                    if (list.get(i).getId() == giftId) {
                        this.selectedIndex = i;
                        break;
                    }
                }
            }
        }

        // A refresh is requested after every rebuild.
        this.notifyDataSetChanged();
    }

    public void setGifts(List<GiftDto> gifts) {
        // Shows the first page with its first gift selected.
        this.setData(gifts, 0, 0, 0);
    }

    public int getItemCount() {
        return this.pages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        ImageView emptyIcon;
        TextView emptyText;

        ViewHolder(View view) {
            super(view);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.rv);
            this.emptyIcon = (ImageView) view.findViewById(R.id.iv_empty);
            this.emptyText = (TextView) view.findViewById(R.id.tv_empty);
        }
    }
}

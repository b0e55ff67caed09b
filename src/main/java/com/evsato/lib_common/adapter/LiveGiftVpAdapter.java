/*
 * Splits a flat gift list into pages of eight and shows each page as a four-column grid inside a
 * ViewPager2. Each page gets a LiveGiftAdapter, created lazily on first bind and cached by page
 * index. That cache is how callers read or set a page's selection. setData rebuilds the pages,
 * clears the cache, and records which page and index should start out selected, so the grids built
 * afterwards pick up the new selection.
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

public class LiveGiftVpAdapter extends RecyclerView.Adapter<LiveGiftVpAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final GiftSelectListener listener;
    private final SparseArray<LiveGiftAdapter> adapters;

    private final List<List<GiftDto>> pages = new ArrayList<>();
    /**
     * Initial selection applied only when the adapter for selectedPage is created; other pages
     * start at index 0.
     */
    private int selectedPage, selectedIndex;

    public int getSelectedIndex(int pos) {
        // Returns 0 when the page has not been bound yet, the same value a new page starts with.
        return adapters == null || adapters.get(pos) == null ? 0 : adapters.get(pos).getSelectedPosition();
    }

    public LiveGiftVpAdapter(Context context, List<GiftDto> giftDtos, GiftSelectListener listener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        adapters = new SparseArray<>();
        // A null or empty list leaves zero pages, so the pager shows nothing rather than the
        // empty-state views.
        if (giftDtos != null && giftDtos.size() > 0) {
            setData(giftDtos);
        }
    }

    /**
     * Returns null for a page that has not been bound yet, because its LiveGiftAdapter does not
     * exist.
     */
    public GiftDto getSelectedGift(int pos) {
        Log.e("tag",adapters.size()+"");
        return adapters.get(pos) == null ? null : adapters.get(pos).getSelectedGift();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_giftvp_live, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A page can be empty only when setData receives an empty list, which adds one empty page.
        if (pages.get(position).size() == 0) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.emptyImage.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyImage.setVisibility(View.GONE);
            holder.emptyText.setVisibility(View.GONE);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // The cached adapter keeps its selection across rebinds of the page; only a new
            // adapter takes selectedIndex.
            if (adapters.get(position, null) == null) {
                LiveGiftAdapter adapter = new LiveGiftAdapter(pages.get(position), listener,
                        selectedPage == position ? selectedIndex : 0);
                adapters.put(position, adapter);
            }
            holder.recyclerView.setAdapter(adapters.get(position));
        }
    }

    public void setPageSelection(int pos, int selectedPos) {
        // Does nothing for a page that has not been bound; such a page will start at its default
        // index once created.
        if (adapters == null || adapters.get(pos) == null) return;
        LiveGiftAdapter adapter = adapters.get(pos);
        adapter.setSelectedPosition(selectedPos);
    }

    public void setData(List<GiftDto> gifts, int page, int selectedIndex, int errorId) {
        this.selectedPage = page;
        this.selectedIndex = selectedIndex;
        if (adapters != null) adapters.clear();
        pages.clear();
        if (gifts == null) return;
        // A list of up to eight gifts becomes a single page that is the caller's list object
        // itself, not a copy.
        if (gifts.size() <= 8) {
            pages.add(gifts);
        } else {
            List<GiftDto> data = new ArrayList<>();
            for (int i = 0; i < gifts.size(); i++) {
                data.add(gifts.get(i));
                // Closes a page after every eighth gift and after the last gift. Example: 10 gifts
                // give page 0 with indices 0–7, closed at i = 7, and page 1 with indices 8–9,
                // closed at i = 9.
                if (i != 0 && (i + 1) % 8 == 0 || i == gifts.size() - 1) {
                    pages.add(data);
                    data = new ArrayList<>();
                }
            }
        }
        // An out-of-range page skips the id lookup, and the already cleared adapters are rebuilt
        // only when the pager next binds.
        if (page >= pages.size()) return;
        List<GiftDto> pageList = pages.get(selectedPage);
        // A nonzero errorId moves the initial selection to the gift with that id on the selected
        // page. If no id matches, selectedIndex keeps the value passed in.
        if(pageList != null && errorId != 0) {
            for (int i = 0; i < pageList.size(); i++) {
                if (pageList.get(i).getId() == errorId) {
                    LiveGiftVpAdapter.this.selectedIndex = i;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setData(List<GiftDto> gifts) {
        setData(gifts, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        ImageView emptyImage;
        TextView emptyText;

        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv);
            emptyImage = itemView.findViewById(R.id.iv_empty);
            emptyText = itemView.findViewById(R.id.tv_empty);
        }
    }
}

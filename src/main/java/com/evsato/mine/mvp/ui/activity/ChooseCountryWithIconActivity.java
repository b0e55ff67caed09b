/*
 * Lets the user pick a country or region from a list grouped under letter headers, and returns the
 * chosen IconRegion to the caller as the "region" result extra. The presenter's list arrives in
 * onRegionListLoaded, which copies it into allRegions and builds displayedRegions with a type-1
 * header before each new initial letter. The adapter is bound to that same displayedRegions list,
 * so every rebuild mutates the list and calls notifyDataSetChanged. Typing or the keyboard search
 * action filters allRegions into a flat list and hides the letter bar, and clearing the text
 * brings the grouped view back. Touching a letter on the side bar scrolls to that letter's header.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IconRegion;
import com.evsato.lib_common.entity.RegionBean;
import com.evsato.lib_common.widget.LetterSlideBar;
import com.evsato.mine.R;
import com.evsato.mine.adapter.ChooseCountryWithIconAdapter;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.RegionHelper;
import app.mine.view.RegionView;

import app.account.presenter.RegionPresenter;

public class ChooseCountryWithIconActivity extends BaseMvpActivity<RegionView, RegionPresenter>
        implements View.OnClickListener, RegionView, LetterSlideBar.LetterChangeListener,
        TextView.OnEditorActionListener {

    private ChooseCountryWithIconAdapter regionAdapter;
    /**
     * Rows the adapter shows, shared with it by reference through setNewInstance. It mixes type-1
     * letter headers with type-0 regions, so its indexes are adapter positions.
     */
    private final List<IconRegion> displayedRegions = new ArrayList<>();
    /**
     * Unfiltered copy of the last loaded list; search results and the grouped view are rebuilt
     * from it.
     */
    private final List<IconRegion> allRegions = new ArrayList<>();
    private RecyclerView recyclerView;
    private LetterSlideBar letterSlideBar;
    private EditText searchInput;
 

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_country;
    }

    /**
     * Position comes from the adapter and indexes displayedRegions directly. Taps on header rows
     * return no result and leave the screen open.
     */
    private void onRegionClick(BaseQuickAdapter adapter, View view, int position) {
        IconRegion region = displayedRegions.get(position);
        // type 0 is a region entry, type 1 a letter group header
        if (region.type == 0) {

            Intent intent = new Intent();
            intent.putExtra("region", region);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Brings the target row to the top where it can. A target above the first visible child, or
     * below the last, is only scrolled into view with scrollToPosition. A visible target is pinned
     * to the top by scrolling by its child's top offset: with rows 10 to 20 visible and target 14,
     * movePosition is 4 and scrollBy uses the top of child 4.
     */
    private void scrollToPosition(int position) {
        int firstVisible = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisible = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstVisible) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisible) {
            int movePosition = position - firstVisible;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.scrollBy(0, top);
            }
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private void filterRegions() {
        // Both the keyword and the names are upper-cased, so matching is a case-insensitive
        // substring test: "an" matches both "Angola" and "Japan".
        String keyword = searchInput.getText().toString().toUpperCase();
        if (TextUtils.isEmpty(keyword)) {
            // Passing allRegions itself lets onRegionListLoaded skip its copy step and rebuild the
            // grouped view with headers.
            onRegionListLoaded(allRegions);
        } else {
            // Search results form a flat list without headers, so the letter bar is hidden while a
            // keyword is present.
            letterSlideBar.setVisibility(View.GONE);
            displayedRegions.clear();
            for (IconRegion region : allRegions) {
                if (region.name.toUpperCase().contains(keyword)) {
                    displayedRegions.add(region);
                }
            }
            regionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        // Starts the load; the rows appear once onRegionListLoaded receives the list.
        p.loadConfigList();
    }

    @Override
    public RegionPresenter initPresenter() {
        return new RegionPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onRegionListLoaded(List<IconRegion> regions) {

        // Identity check: when handed allRegions itself, clearing it first would also empty the
        // source being copied, and nothing would be shown.
        if (regions != allRegions) {
            allRegions.clear();
            allRegions.addAll(regions);
        }
        displayedRegions.clear();
        letterSlideBar.setVisibility(View.VISIBLE);
        // An empty tag forces a header before the first region. After that, a header is added
        // whenever a name does not start with the current tag, so a list sorted by name gets one
        // header per initial letter. For example, "Albania", "Angola", "Brazil" becomes A,
        // Albania, Angola, B, Brazil.
        String tag = "";
        for (IconRegion region : regions) {
            if (TextUtils.isEmpty(tag) || !region.name.toUpperCase().startsWith(tag)) {
                tag = region.name.toUpperCase().substring(0, 1);
                IconRegion group = new IconRegion();
                group.type = 1;
                group.tag = tag;
                displayedRegions.add(group);
            }
            displayedRegions.add(region);
        }
        regionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRegionError() {
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ToolBarBuilder builder = new ToolBarBuilder();
        builder.setTitle(getString(R.string.choose_country)).showBack(true).build();
        regionAdapter = new ChooseCountryWithIconAdapter();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(regionAdapter);
        // The adapter keeps this same list, so later code mutates displayedRegions and calls
        // notifyDataSetChanged rather than handing over a new list.
        regionAdapter.setNewInstance(displayedRegions);
        regionAdapter.setOnItemClickListener(
                (adapter, view, position) -> onRegionClick(adapter, view, position));
        letterSlideBar = findViewById(R.id.letter_slide_bar);
        letterSlideBar.setOnLetterTouchListener(this);
        searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener(this);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters again, including deleting back to empty, which restores the
                // grouped list.
                filterRegions();
            }
        });
    }

    @Override
    public void onLetterChanged(String letter, boolean touch) {
        // Only the first header whose tag equals the letter is used; if no header matches, nothing
        // scrolls.
        for (int i = 0; i < displayedRegions.size(); i++) {
            IconRegion region = displayedRegions.get(i);
            if (region.type == 1 && region.tag.equals(letter)) {
                scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key hides the keyboard and filters again. Returning true marks the action as
        // handled, and any other action falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            filterRegions();
            return true;
        }
        return false;
    }


    @Override
    public void onRegionLoaded(RegionBean region) {
        // Hands the loaded RegionBean, along with this activity, to RegionHelper.onRegionSelected.
        RegionHelper.onRegionSelected(this,region);
    }

}

/*
 * Lets the user pick a region and returns it to the caller as the "region" extra with RESULT_OK.
 * The presenter's data is flattened into displayList, one list that mixes header rows (type 1,
 * carrying a tag) with selectable regions (type 0), and the adapter shows that list directly.
 * Typing filters it across name, region and area, and the side letter bar jumps to a header.
 * Clearing the search rebuilds the grouped list from the stored data.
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
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.Region;
import com.evsato.lib_common.entity.RegionBean;
import com.evsato.lib_common.widget.LetterSlideBar;
import com.evsato.mine.R;
import com.evsato.mine.adapter.ChooseCountryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.RegionHelper;
import app.mine.view.RegionView;

import app.account.presenter.RegionPresenter;

public class ChooseCountryActivity extends BaseMvpActivity<RegionView, RegionPresenter> implements View.OnClickListener, RegionView,
        LetterSlideBar.LetterChangeListener, TextView.OnEditorActionListener {
    private ChooseCountryAdapter countryAdapter;
    private LetterSlideBar letterSlideBar;
    private EditText searchInput;
    private RecyclerView regionRecycler;
    private RegionBean regionBean;
    /**
     * This instance is handed to the adapter through setNewInstance, so the code changes it in
     * place and calls notifyDataSetChanged. Being final, the adapter never holds a replaced list.
     */
    private final List displayList = new ArrayList();

    @Override
    public RegionPresenter initPresenter() {
        return new RegionPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_country;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().setTitle(getString(R.string.choose_country))
                .showBack(true)
                .build();

        countryAdapter = new ChooseCountryAdapter();
        regionRecycler = findViewById(R.id.recycler_view);
        regionRecycler.setLayoutManager(new LinearLayoutManager(this));
        regionRecycler.setAdapter(countryAdapter);

        countryAdapter.setNewInstance(displayList);
        countryAdapter.setOnItemClickListener(this::onRegionClick);

        letterSlideBar = findViewById(R.id.letter_slide_bar);
        letterSlideBar.setOnLetterTouchListener(this);

        searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener(this);
        // Filtering runs after every text change, not only on the search key.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterRegions();
            }
        });
    }

    @Override
    protected void initData() {
        p.loadRegion();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void onRegionClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Region region = (Region) displayList.get(position);
        // Only real regions are selectable, not section headers
        if (region.type == 0) {
            Intent intent = new Intent();
            intent.putExtra("region", region);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void scrollToItem(int position) {
        // Layout positions of the first and last rows currently attached.
        int firstVisible = regionRecycler.getChildLayoutPosition(regionRecycler.getChildAt(0));
        int lastVisible = regionRecycler.getChildLayoutPosition(regionRecycler.getChildAt(regionRecycler.getChildCount() - 1));
        // A target above the view is brought to the top by scrollToPosition. A target inside the
        // view is aligned to the top by scrolling by its row's top offset; e.g. first visible 10
        // and target 13 scroll by child 3's top. A target below the view is only scrolled until it
        // becomes visible.
        if (position < firstVisible) {
            regionRecycler.scrollToPosition(position);
        } else if (position <= lastVisible) {
            int offset = position - firstVisible;
            if (offset >= 0 && offset < regionRecycler.getChildCount()) {
                View targetView = regionRecycler.getChildAt(offset);
                int scrollDistance = targetView.getTop();
                regionRecycler.scrollBy(0, scrollDistance);
            }
        } else {
            regionRecycler.scrollToPosition(position);
        }
    }

    private void filterRegions() {
        // Nothing to filter before the data has loaded.
        if (regionBean == null) {
            return;
        }
        // The query and the fields are both upper-cased, so matching ignores case.
        String query = searchInput.getText().toString().toUpperCase();
        if (TextUtils.isEmpty(query)) {
            // An empty query restores the full grouped list and the letter bar.
            onRegionLoaded(regionBean);
        } else {
            // Results are plain matches from the main list, with no headers or hot entries, so the
            // letter bar is hidden.
            letterSlideBar.setVisibility(View.GONE);
            displayList.clear();
            if (regionBean.list != null && !regionBean.list.isEmpty()) {
                for (Region region : regionBean.list) {
                    if (region.name.toUpperCase().contains(query) || region.region.toUpperCase().contains(query) || region.area.toUpperCase().contains(query)) {
                        displayList.add(region);
                    }
                }
            }
            countryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRegionLoaded(RegionBean regionData) {
        if (regionData != null) {
            // Stored so filterRegions can rebuild the list from it.
            regionBean = regionData;
            displayList.clear();
            letterSlideBar.setVisibility(View.VISIBLE);
            // Hot regions come first, under a "Hot" header.
            if (regionData.hot != null && !regionData.hot.isEmpty()) {
                Region hotTag = new Region();
                hotTag.type = 1;
                hotTag.tag = "Hot";
                displayList.add(hotTag);
                displayList.addAll(regionData.hot);
            }
            // Headers group correctly only as far as the list is ordered by the first letter of
            // region; e.g. AT, AU, BR gives A, AT, AU, B, BR.
            String currentLetter = "";
            if (regionData.list != null && !regionData.list.isEmpty()) {
                for (Region region : regionData.list) {
                    // Insert a letter header whenever the first letter changes
                    if (TextUtils.isEmpty(currentLetter) || !region.region.toUpperCase().startsWith(currentLetter)) {
                        currentLetter = region.region.toUpperCase().substring(0, 1);
                        Region letterTag = new Region();
                        letterTag.type = 1;
                        letterTag.tag = currentLetter;
                        displayList.add(letterTag);
                    }
                    displayList.add(region);
                }
            }
            countryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLetterChanged(String letter, boolean finished) {
        // Jumps to the first header whose tag equals the letter. A letter with no header does
        // nothing, and the hot header matches only the exact string "Hot".
        for (int i = 0; i < displayList.size(); i++) {
            Region region = (Region) displayList.get(i);
            if (region.type == 1 && region.tag.equals(letter)) {
                scrollToItem(i);
                break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The search key hides the keyboard and reruns the filter; returning true consumes it, and
        // other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            filterRegions();
            return true;
        }
        return false;
    }

    @Override
    public void onRegionListLoaded(List regions) {
        // Forwarded to RegionHelper together with this activity.
        RegionHelper.onRegionsLoaded(this, regions);
    }

    @Override
    public void onRegionError() {
    }
}

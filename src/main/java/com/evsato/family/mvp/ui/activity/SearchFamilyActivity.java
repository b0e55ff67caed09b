/*
 * Lets the user type a keyword, search for a family, and then opens that family's detail screen. A
 * search starts either from the keyboard's Enter key or from the toolbar menu button. Both store
 * the text in keyword and call the presenter's searchFamily. The presenter answers through
 * onDissolved, which starts FamilyDetailActivity with the returned family_id.
 */
package com.evsato.family.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.evsato.family.R;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.utils.Utils;

import app.family.view.FamilyDissolveView;

import app.family.presenter.SearchFamilyPresenter;

import keyboard.KeyboardUtils2;

public class SearchFamilyActivity extends BaseMvpActivity<FamilyDissolveView, SearchFamilyPresenter> implements View.OnClickListener, FamilyDissolveView {
    private EditText searchInput;
    private String keyword;

    @Override
    protected void initData() {
        super.initData();
        searchInput.setOnKeyListener(this::onSearchKey);
    }

    /**
     * Only the Enter key-down is consumed by returning true. The key-up and every other key return
     * false, so the EditText keeps its normal input. This path sends the text even when it is
     * empty.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //隐藏键盘
            KeyboardUtils2.hideKeyboard(this);
            mPage = 1;
            keyword = searchInput.getText().toString();
            presenter.searchFamily(keyword);
            return true;
        } else return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        findViewById(R.id.toolbar_tv_menu).setOnClickListener(this);
        searchInput = findViewById(R.id.et_search);
        Utils.setFocus(searchInput);
        // The keyboard opens 200 ms after focus is requested on the input.
        KeyboardUtils2.showKeyboard(searchInput, 200L);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finishAfterTransition();
        } else if (id == R.id.toolbar_tv_menu) {
            keyword = Utils.getText(searchInput);
            // Empty text from the menu button sends no request.
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            presenter.searchFamily(keyword);
        }
    }

    @Override
    public SearchFamilyPresenter initPresenter() {
        return new SearchFamilyPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_family;
    }

    @Override
    public void onDissolved(FamilyIdDto dto) {
        // A null result opens nothing, so the user stays on the search screen.
        if (dto != null) {
            Intent intent = new Intent(this, FamilyDetailActivity.class);
            intent.putExtra("familyId", dto.family_id);
            startActivity(intent);
        }
    }
}

/*
 * Lets the user view and change two language settings, a first (app) language and a second
 * language, which arrive as server keys in the launching Intent. Tapping a row records which slot
 * is being edited in selectedIndex and opens the presenter's picker. The picked entry comes back
 * through onLanguageServerLoaded, which saves it with the other slot sent empty. onLanguageUpdated
 * then redraws the rows and posts CommonEvent 1038. Reset and load callbacks are passed on to
 * LanguageHelper.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import bus.RxBus;

import com.netease.nim.uikit.bean.LanguageServerBean;
import com.netease.nim.uikit.common.CommonUtil;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.R;
import com.evsato.mine.entity.LanguageBean;

import app.mine.view.LanguageHelper;
import app.mine.view.LanguageView;

import app.account.presenter.SettingPresenter;

public class MyLanguageActivity extends BaseMvpActivity<LanguageView, SettingPresenter> implements LanguageView, View.OnClickListener {
    private String firstLanguage = "";
    private String secondLanguage = "";
    private CommonItemView appLanguageItem;
    private CommonItemView secondLanguageItem;
    private int selectedIndex = 0;

    public static void start(Context context, String firstLanguage, String secondLanguage) {
        Intent intent = new Intent(context, MyLanguageActivity.class);
        intent.putExtra("first_language", firstLanguage);
        intent.putExtra("second_language", secondLanguage);
        // FLAG_ACTIVITY_NEW_TASK allows callers to start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onLanguageUpdated(String firstLanguage, String secondLanguage) {
        // A blank argument leaves that row and its field unchanged, so an update that carries only
        // one language does not wipe out the other.
        if (!TextUtils.isEmpty(firstLanguage)) {
            this.firstLanguage = firstLanguage;
            appLanguageItem.setRightText(CommonUtil.getServerLanguage(firstLanguage));
            appLanguageItem.setRightTextColor(this, R.color.color_text_hint);
        }

        if (!TextUtils.isEmpty(secondLanguage)) {
            this.secondLanguage = secondLanguage;
            secondLanguageItem.setRightText(CommonUtil.getServerLanguage(secondLanguage));
            secondLanguageItem.setRightTextColor(this, R.color.color_text_hint);
        }
        // Posted after every update, even when both values were blank and nothing on screen
        // changed.
        RxBus.getDefault().post(new CommonEvent(1038));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        // Either extra may be absent, and then the field becomes null instead of the ""
        // initializer. TextUtils.isEmpty below treats null as empty and shows the red prompt.
        secondLanguage = getIntent().getStringExtra("second_language");
        firstLanguage = getIntent().getStringExtra("first_language");
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.my_language))
                .build();
        appLanguageItem = findViewById(R.id.app_language);
        secondLanguageItem = findViewById(R.id.second_language);

        if (TextUtils.isEmpty(firstLanguage)) {
            appLanguageItem.setRightText(getString(R.string.choose_first_language));
            appLanguageItem.setRightTextColor(this, R.color.color_ff6464);
        } else {
            appLanguageItem.setRightText(CommonUtil.getServerLanguage(firstLanguage));
            appLanguageItem.setRightTextColor(this, R.color.color_text_hint);

        }

        if (TextUtils.isEmpty(secondLanguage)) {
            secondLanguageItem.setRightText(getString(R.string.choose_second_language));
            secondLanguageItem.setRightTextColor(this, R.color.color_ff6464);
        } else {
            secondLanguageItem.setRightText(CommonUtil.getServerLanguage(secondLanguage));
            secondLanguageItem.setRightTextColor(this, R.color.color_text_hint);
        }
    }

    @Override
    public void onLanguageServerLoaded(LanguageServerBean serverBean) {
        // selectedIndex, set in onClick just before the picker opens, decides which slot receives
        // the picked key. The other slot is sent as an empty string.
        if (selectedIndex == 0) {
            getP().saveUserInfo(serverBean.key, "");
        } else {
            getP().saveUserInfo("", serverBean.key);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.app_language) {
            selectedIndex = 0;
            // The slot's current key goes along with the picker request, and selectedIndex must be
            // set before the picker returns its result.
            getP().showServerLanguagePicker(MyLanguageActivity.this, firstLanguage);
        } else if (v.getId() == R.id.second_language) {
            selectedIndex = 1;
            getP().showServerLanguagePicker(MyLanguageActivity.this, secondLanguage);
        }
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_language;
    }

    @Override
    public void onLanguageReset() {
        LanguageHelper.loadLanguages(this);
    }

    @Override
    public void onLanguageLoaded(LanguageBean result) {
        LanguageHelper.onLanguageSelected(this, result);
    }
}

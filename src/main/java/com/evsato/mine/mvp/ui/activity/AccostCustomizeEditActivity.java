/*
 * Edits one custom greeting or creates a new one, chosen by the customize_edit_type extra: 0
 * edits, and 1 or a missing extra creates. commit checks the text and sends an update or a save
 * through the presenter. The presenter's callbacks then post an AccostCustomizeEvent on RxBus for
 * the list screen and close this one: onListEmpty posts a reload event, and onTypeChanged posts
 * the edited id and text.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import bus.RxBus;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;
import com.evsato.mine.entity.dto.AccostCustomizeEvent;

import java.util.List;

import app.account.presenter.AccostSettingPresenter;
import app.mine.view.MineListView;

public class AccostCustomizeEditActivity extends BaseMvpActivity<MineListView, AccostSettingPresenter> implements MineListView {

    private EditText editText;
    private TextView countView;
    private String originalContent;
    private int editType,editId;
    private BaseActivity.ToolBarBuilder toolBarBuilder;
    /**
     * Hint color while the field is empty and white once it holds any character, because the raw
     * text is tested, so spaces alone count as content.
     */
    private void updateCommitColor() {
        String content = editText.getText().toString();
        if (content.isEmpty()) {
            toolBarBuilder.rightTv.setTextColor(getColor(R.color.color_text_hint));
        } else {
            toolBarBuilder.rightTv.setTextColor(getColor(R.color.white));
        }
    }

    private void commit() {
        // When ClickUtil.canOperate refuses the tap, nothing is validated or sent.
        if (!ClickUtil.canOperate()) {
            return;
        }
        String content = Utils.getText(editText);
        // Empty text shows the input hint and keeps the screen open.
        if (TextUtils.isEmpty(content)) {
            toastTip(getString(R.string.input_say_hi_hint));
            return;
        }
        KeyboardUtils.hideSoftInput(mActivity);
        // Unchanged text closes the screen without a request; for a new greeting originalContent
        // is null, so equals is false and any text goes on.
        if (content.equals(originalContent)) {
            finish();
            return;
        }
        // Type 0 updates greeting editId with the new text, and type 1 saves a new greeting; any
        // other type sends nothing and leaves the screen open.
        switch (editType) {
            case 0:
                p.updateAccostSetting(editId, 0, AccostType.TEXT, new AccostSettingListBean(content));
                break;
            case 1:
                p.saveAccostSetting(AccostType.TEXT, new AccostSettingListBean(content));
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_accost_customize_edit;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults are type 1, id 0 and null original content, which is exactly what the list
        // screen's add button produces by sending only the type.
        editType = getIntent().getIntExtra("customize_edit_type", 1);
        editId = getIntent().getIntExtra("customize_edit_id", 0);
        originalContent = getIntent().getStringExtra("customize_edit_content");

        toolBarBuilder = new ToolBarBuilder();
        toolBarBuilder.showBack(true)
                .setTitle(getString(editType == 0 ? R.string.edit_content : R.string.new_content))
                .setRightText(getString(R.string.common_commit), view -> commit())
                .setRightTextColor(R.color.color_text_hint)
                .build();
        editText = findViewById(R.id.edit_accost);
        countView = findViewById(R.id.edt_count);
    }

    @Override
    protected void initData() {
        // updateCommitColor is passed as a method reference and reads toolBarBuilder.rightTv, so
        // toolBarBuilder must already exist from initView.
        Utils.setEditCardTextChangedListener(editText, countView, 60, true,this::updateCommitColor);
        Utils.setFocus(editText);
        // Prefill happens only when the caller passed non-empty content, as the edit path does.
        if (!TextUtils.isEmpty(originalContent)) {
            editText.setText(originalContent);
        }
        KeyboardUtils.showSoftInput();
    }

    @Override
    public void onListEmpty() {
        // Type 0 makes the list screen reload all TEXT greetings before this screen closes.
        RxBus.getInstance().post(new AccostCustomizeEvent(0));
        finish();
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onItemsLoaded(List list) {

    }

    @Override
    public void onTypeChanged(int type) {
        toastTip(getString(R.string.operation_succeeded));
        // Type 1 carries editId and the current text so the list patches that row in place; for a
        // new greeting editId is 0, so no row matches unless one has id 0.
        RxBus.getInstance().post(new AccostCustomizeEvent(1, editId, Utils.getText(editText)));
        finish();
    }

    @Override
    public void onTotalLoaded(int total) {

    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }
}

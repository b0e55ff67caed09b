/*
 * Shows the user's custom text greetings in a list where rows can be selected, deleted in bulk or
 * opened for editing. initData sets up the adapter and the event subscription, then asks the
 * presenter for the TEXT settings, which come back through onItemsLoaded. The delete button sends
 * the selected ids to the presenter. onTotalLoaded then either closes the screen, when every row
 * was selected, or posts an AccostCustomizeEvent of type 2. This activity receives that event on
 * the RxBus itself and reloads the list. A type 1 event, posted from elsewhere, always triggers a
 * reload.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.AccostCustomizeAdapter;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;
import com.evsato.mine.entity.dto.AccostCustomizeEvent;
import com.evsato.mine.entity.req.DelAccostSettingBean;

import java.util.List;

import contract.AccostSettingView;

import app.account.presenter.AccostSettingPresenter;

/**
 * @describe 定制问候语管理
 */
public class AccostCustomizeManagerActivity extends BaseMvpActivity<AccostSettingView, AccostSettingPresenter> implements AccostSettingView, View.OnClickListener {
    /**
     * Both the delete button and onTotalLoaded read the selection state held by this adapter
     * through getSelectedIds.
     */
    private AccostCustomizeAdapter adapter;
    private RecyclerView recyclerView;
    private TextView deleteView;

    @Override
    protected int getLayout() {
        return R.layout.act_accost_customize_manager;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "finish" text on the right only closes the screen; deletions have already been sent
        // to the presenter by then.
        new ToolBarBuilder().showBack(true)
                .setTitle(getString(R.string.manager_custom_greeting))
                .setRightText(getString(R.string.finish), this::onFinishClick)
                .setRightTextColor(R.color.color_text_hint)
                .build();
        findViewById(R.id.base_tool_bar).setBackgroundColor(getResources().getColor(R.color.color_14ffffff));
        recyclerView = findViewById(R.id.recy);
        deleteView = findViewById(R.id.del);
    }

    private void onFinishClick(View view) {
        Utils.finishAfterTransition(mActivity);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccostCustomizeAdapter(true);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.editor);
        deleteView.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this::onEditClick);
        // Subscribing before the first load lets this screen catch the type 2 event that its own
        // onTotalLoaded posts, and type 1 events sent by the edit screen.
        subscribeCustomizeEvent();

        presenter.loadAccostSettings(AccostType.TEXT);
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }

    @Override
    public void onItemsLoaded(List items) {
        // Runs on the first load and on every reload triggered by a bus event.
        adapter.clearSelectionAndSetList(items);
    }

    @Override
    public void onListEmpty() {
    }

    @Override
    public void onTotalLoaded(int total) {
        // The check runs against the list as it was before any reload. For example, with 3 rows
        // and all 3 selected, 3 == 3, so the screen closes.
        if (adapter.getSelectedIds().size() == adapter.getItemCount()) {
            finishAfterTransition();
        }
        // This screen receives the event as well, and onCustomizeEvent decides from the same
        // selection count whether to reload.
        RxBus.getDefault().post(new AccostCustomizeEvent(2));
    }

    @Override
    public void onTypeChanged(int type) {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.del) {
            if (adapter.getSelectedIds().size() > 0) {
                // The whole current selection goes out as one request, so several greetings are
                // removed in a single call.
                presenter.deleteAccostSetting(0, new DelAccostSettingBean(adapter.getSelectedIds()));
            } else {
                toastTip(getString(R.string.not_choose_yet));
            }
        }
    }

    private void subscribeCustomizeEvent() {
        mCompositeDisposable.add(RxBus.getDefault()
                .toObservable(AccostCustomizeEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCustomizeEvent));
    }

    private void onCustomizeEvent(AccostCustomizeEvent event) {
        switch (event.type) {
            case 1: {
                presenter.loadAccostSettings(AccostType.TEXT);
            }
            break;
            case 2: {
                // If only some rows were deleted (for example 2 of 5, and 2 < 5), the list is
                // reloaded. When every row was selected the screen is already closing, so no
                // reload happens.
                if (adapter.getSelectedIds().size() < adapter.getItemCount()) {
                    presenter.loadAccostSettings(AccostType.TEXT);
                }
            }
            break;
        }
    }

    private void onEditClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.editor) {
            Intent intent = new Intent(mContext, AccostCustomizeEditActivity.class);
            // Type 0 and the id/content extras are read by AccostCustomizeEditActivity. If getItem
            // returns null, only the type is sent.
            intent.putExtra("customize_edit_type", 0);
            AccostSettingListBean item = this.adapter.getItem(position);
            if (item != null) {
                intent.putExtra("customize_edit_id", item.id);
                intent.putExtra("customize_edit_content", item.text);
            }
            startActivity(intent);
        }
    }
}

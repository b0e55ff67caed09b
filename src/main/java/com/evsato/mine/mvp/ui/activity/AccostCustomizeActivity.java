/*
 * Lists the user's custom text greetings and lets them add one or open a manager screen. initData
 * builds the adapter, subscribes to AccostCustomizeEvent on RxBus and asks the presenter for TEXT
 * settings. The presenter replies through onItemsLoaded, which fills the list or shows the empty
 * view. Events posted by other screens either reload the whole list or patch one item's text in
 * place. Adding is refused once nine items are shown, and the manager screen opens only when at
 * least one exists.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.AccostCustomizeAdapter;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;
import com.evsato.mine.entity.dto.AccostCustomizeEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import app.account.presenter.AccostSettingPresenter;
import app.mine.view.MineListView;

/**
 * 自定义打招呼
 */
@Router(uri = "/mine/AccostCustomizeActivity")
public class AccostCustomizeActivity extends BaseMvpActivity<MineListView, AccostSettingPresenter> implements MineListView, View.OnClickListener {
 /**
  * Resolved when the object is created; initView reads the current user from it to decide whether
  * the top hint shows.
  */
 UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    private RecyclerView greetingList;
    private TextView emptyView, addButton, topHintView;
    private AccostCustomizeAdapter customizeAdapter;
    private CompositeDisposable disposables;

    private void subscribeEvents() {
        disposables = new CompositeDisposable();
        // compose(bindToLifecycle()) ties the subscription to the activity's lifecycle through its
        // base class, and the disposable is also kept in disposables.
        disposables.add(RxBus.getInstance().toObservable(AccostCustomizeEvent.class).compose(bindToLifecycle()).subscribe(this::onCustomizeEvent));
    }

    /**
     * Types 0 and 2 reload every TEXT greeting from the presenter. Type 1 replaces only the text
     * of the item whose id matches, and leaves the list as it is if no id matches. Other types are
     * ignored.
     */
    private void onCustomizeEvent(AccostCustomizeEvent event) {
        switch (event.type) {
            case 0:
            case 2:
                p.loadAccostSettings(AccostType.TEXT);
                break;
            case 1:
                //修改
                int count = customizeAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    AccostSettingListBean itemBean = customizeAdapter.getItem(i);
                    if (itemBean != null && itemBean.id==event.id) {
                        itemBean.text = event.text;
                        customizeAdapter.setData(i, itemBean);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_accost_customize;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(com.evsato.lib_common.R.string.customized_greeting))
                .setRightText(getString(R.string.manager_txt),this::onManagerClick)
                .setRightTextColor(R.color.color_text_hint)
                .build();
        findViewById(R.id.base_tool_bar).setBackgroundColor(getResources().getColor(R.color.color_14ffffff));
        topHintView = findViewById(R.id.ar_top_hint);
        // isBoy holds a View visibility: 8 equals View.GONE and 0 equals View.VISIBLE, so the hint
        // is hidden when the user's isBoy is true.
        int isBoy = userProviderService.getUserInfo().isBoy() ? 8 : 0;
        topHintView.setVisibility(isBoy);
        greetingList = findViewById(R.id.recy);
        emptyView = findViewById(R.id.accost_setting_empty);
        addButton = findViewById(R.id.add);
    }

    /**
     * customizeAdapter is created in initData, so this relies on that having run; with no items it
     * shows a tip instead of opening the manager.
     */
    private void onManagerClick(View v) {
        if (customizeAdapter.getData().size() == 0) {
            toastTip(getString(R.string.add_custom_greeting_tips));
        } else {
            Intent intent = new Intent(mContext, AccostCustomizeManagerActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void onItemsLoaded(List list) {
        // A null or empty result clears the adapter's previous items and shows the empty view.
        if (list != null && list.size() > 0) {
            // setList replaces the earlier items instead of appending, so each reload shows
            // exactly the list the presenter returned.
            customizeAdapter.setList(list);
            emptyView.setVisibility(View.GONE);
            greetingList.setVisibility(View.VISIBLE);
        } else {
            // The backing list is cleared directly, so the manual notifyDataSetChanged is needed
            // for the RecyclerView to redraw.
            customizeAdapter.getData().clear();
            customizeAdapter.notifyDataSetChanged();
            greetingList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onTypeChanged(int type) {

    }

    @Override
    public void onTotalLoaded(int total) {

    }

    @Override
    protected void initData() {
        // The adapter and the event subscription are set up before the first load, so the reply
        // and any early event find an adapter to fill.
        topHintView.setText(getString(R.string.add_custom_greeting_tips2));
        emptyView.setText(getString(R.string.add_custom_greeting_tips3));
        greetingList.setLayoutManager(new LinearLayoutManager(mContext));
        customizeAdapter = new AccostCustomizeAdapter(false);
        greetingList.setAdapter(customizeAdapter);
        addButton.setOnClickListener(this);
        subscribeEvents();
        p.loadAccostSettings(AccostType.TEXT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add) {
            // Caps the list at nine: with 9 items shown the tap only shows a tip, and with 8 it
            // opens the editor.
            if (customizeAdapter.getItemCount() >= 9) {
                toastTip(getString(R.string.add_custom_greeting_tips4));
                return;
            }
            Intent intent = new Intent(mContext, AccostCustomizeEditActivity.class);
            // Edit type 1 makes the editor create a new greeting; no id or content extras are
            // sent, so the editor falls back to its defaults.
            intent.putExtra("customize_edit_type", 1);
            startActivity(intent);
        }
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }
}

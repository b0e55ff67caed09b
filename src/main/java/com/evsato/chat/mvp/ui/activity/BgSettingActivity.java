/*
 * Shows a two-column grid of chat backgrounds for one conversation partner, whose id arrives in
 * the "extra_uid" extra, and applies the one the user taps. initView builds the grid and its empty
 * view, then asks UserRecordPresenter for the list, which showChatList puts on screen. Tapping an
 * item asks the presenter to record that background. showError takes a background value, saves it
 * for the partner in a per-account JSON map in MMKV, announces it with a BgSetEvent and reloads
 * the list.
 */
package com.evsato.chat.mvp.ui.activity;

import app.mvp.view.ChatView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.presenter.UserRecordPresenter;

import bus.RxBus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.chat.adapter.BgSetAdapter;
import com.evsato.chat.databinding.ActBgSettingBinding;
import com.evsato.chat.model.BgSetBean;
import com.evsato.chat.model.event.BgSetEvent;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;

import java.util.List;

public class BgSettingActivity extends BaseMvpActivity<ChatView, UserRecordPresenter> implements ChatView {


    private ActBgSettingBinding binding;
    private BgSetAdapter adapter;
    /**
     * Id of the chat partner, used as the key in the stored background map and passed to both
     * presenter calls.
     */
    private String uid;
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected void initView(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("extra_uid");
        new BaseActivity.ToolBarBuilder().setTitle(getString(R.string.personal_setting)).showBack(true).build();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BgSetAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BgSetBean item = this.adapter.getItem(position);
            // Items whose used flag is 1 are ignored; any other item requests its background
            // through loadRecord, with the item's id and bg and a final argument of 1.
            if (item.used != 1) {
                p.loadRecord(this.uid, item.id, item.bg, 1);
            }

        });
        View view = View.inflate(mContext, R.layout.base_empty_view, null);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.ic_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.you_and_ta_no_personalized_outfits));
        tvEmpty.setPadding(0, SizeUtils.dp2px(10.0F), 0, 0);
        tvEmpty.setTextColor(Utils.getColor(R.color.color_cccccc));
        adapter.setEmptyView(view);
        binding.recyclerView.setAdapter(adapter);
        // The adapter starts with no items before loadList is called.
        adapter.setList(null);

        p.loadList(uid);
    }

    @Override
    public void showError(String bg) {
        // Backgrounds are stored per logged-in user as a JSON map of chat uid -> background
        String bgs = MMKVUtils.getInstance().decodeString("sp_chat_bg_" + userService.getUserInfo().getUser_id());
        JSONObject jsonObject;
        // The whole map is read, changed and written back: stored {"100":"a.png"}, uid "200" and
        // bg "b.png" give {"100":"a.png","200":"b.png"}, and an existing entry for the same uid is
        // overwritten.
        if (!TextUtils.isEmpty(bgs)) {
            jsonObject = JSON.parseObject(bgs);
        } else {
            jsonObject = new JSONObject();
        }
        // A null or empty bg is stored as an empty string, so the partner's key stays in the map
        // rather than being removed.
        jsonObject.put(uid, TextUtils.isEmpty(bg) ? "" : bg);
        Utils.logE("uid=" + uid + "  bg=" + bg);
        MMKVUtils.getInstance().encode("sp_chat_bg_" + userService.getUserInfo().getUser_id(), JSON.toJSONString(jsonObject));
        // The event carries bg as received, so listeners can get null even though the map holds an
        // empty string.
        RxBus.getInstance().post(new BgSetEvent(bg));
        p.loadList(uid);
        Utils.toast(getString(R.string.background_set_success));
    }

    @Override
    public void showChatList(List list) {
        // A null or empty result leaves the current items on screen instead of clearing them.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }
    }

    @Override
    public UserRecordPresenter initPresenter() {
        return new UserRecordPresenter();
    }

    @Override
    protected int getLayout() {
        // The content view is set through data binding here
        binding = DataBindingUtil.setContentView(this, R.layout.act_bg_setting);
        return 0;
    }
}

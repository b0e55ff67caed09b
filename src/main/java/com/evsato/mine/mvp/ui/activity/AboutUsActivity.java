package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.UpdateInfo;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.UpdateDialog;
import com.evsato.mine.R;
import com.evsato.mine.adapter.AboutAdapter;

import java.util.List;

import presenter.AboutPresenter;
import app.mine.view.MineConfigView;

/**
 * describe：关于us界面
 *
 */
public class AboutUsActivity extends BaseMvpActivity<MineConfigView, AboutPresenter> implements View.OnClickListener,MineConfigView {

    private RecyclerView aboutList;
    private TextView versionText;
    private LinearLayout botLinkContainer;
    /**
     * Looked up when the activity object is created, before any lifecycle method runs; initData
     * reads the config through it.
     */
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    private UpdateDialog updateDialog;

    /**
     * The dialog is built on the first call with that call's info, and later calls reshow the same
     * instance without passing it the new info.
     */
    private void showUpdateDialog(UpdateInfo info) {
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this, info);
        }
        updateDialog.show();
    }

    @Override
    public void onMineInfoLoaded(ConfigInfo.MineInfo ver) {
        // Copies the five fields the dialog uses from the config entry into a fresh UpdateInfo;
        // ver must be non-null, or the first read throws.
        UpdateInfo info = new UpdateInfo();
        info.is_force = ver.is_force;
        info.info = ver.info;
        info.link_type = ver.link_type;
        info.version = ver.version;
        info.link = ver.link;
        showUpdateDialog(info);
    }

    @Override
    public AboutPresenter initPresenter() {
        return new AboutPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title joins the about label and the app name with a single space.
        new ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.about_txt) + " " + AppUtils.getAPPName())
                .build();
        versionText = findViewById(R.id.tv_version);
        aboutList = findViewById(R.id.rv_about);
        botLinkContainer = findViewById(R.id.bot_link);
        aboutList.setLayoutManager(new LinearLayoutManager(this));
        TextView aboutText = findViewById(R.id.tv_about);
        aboutText.setText(String.format("Copyright ©2023 %s\nAll Rights Reserved", AppUtils.getAPPName()));
        initExtraViews();
        ImageView logo = findViewById(R.id.iv_logo);
        GlideUtils.loadImage(this, logo, CommonUtil.getLauncher());
    }

    @Override
    protected void initData() {
        super.initData();
        // App name and version name are joined by a colon, for example Demo and 1.2 give Demo:1.2.
        versionText.setText(AppUtils.getAPPName() + ":" + AppUtils.getVersionName(this));
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // Each step of the chain is checked, so a missing config, api block or about_bot list
        // leaves the list without an adapter and the bottom link row untouched.
        if (configInfo != null && configInfo.api != null && configInfo.api.about_bot != null) {
            AboutAdapter aboutAdapter = new AboutAdapter(configInfo.api.about_bot);
            aboutList.setAdapter(aboutAdapter);
            aboutAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull  BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Reads the entry again by position from the shared config list, and a null
                    // entry makes the tap do nothing.
                    if (configInfo.api.about_bot.get(position) != null) {
                        //OTA升级
                        if (configInfo.api.about_bot.get(position).link.contains("youyuan://update_app")) {
                            // The presenter's update check answers through onMineInfoLoaded, which
                            // opens the update dialog.
                            p.checkUpdate();
                        } else {
                            // Any other entry is opened by CommonUtil.performLink, with its
                            // position and a fixed 0 as the last argument.
                            CommonUtil.performLink(mActivity, configInfo.api.about_bot.get(position), position, 0);
                        }
                    }
                }
            });

            //关于服务下方
            botLinkContainer.removeAllViews();
            // The container was cleared just above, so calling this again does not duplicate
            // links; this check repeats the outer null checks and also skips an empty list.
            if (configInfo.api != null && configInfo.api.about_bot != null && configInfo.api.about_bot.size() > 0) {
                List<ConfigInfo.MineInfo> about_bot = configInfo.api.about_bot;
                int length = about_bot.size();
                for (int i = 0; i < length; i++) {
                    ConfigInfo.MineInfo info = about_bot.get(i);
                    // One TextView per entry, with 12sp text and 6dp horizontal and 3dp vertical
                    // padding, converted to pixels by SizeUtils.
                    TextView textView = new TextView(mContext);
                    textView.setTextSize(12);
                    textView.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(3), SizeUtils.dp2px(6), SizeUtils.dp2px(3));
                    // An entry with empty info still gets a view that can be clicked but shows no
                    // text; otherwise info is parsed as HTML, so any tags in it render as styled
                    // text.
                    if (!TextUtils.isEmpty(info.info)){
                        textView.setText(Html.fromHtml(info.info));
                    }
                    // finalI copies the loop index because a lambda may capture only effectively
                    // final locals.
                    int finalI = i;
                    textView.setOnClickListener(v -> performBotLink(info, finalI,v));
                    botLinkContainer.addView(textView);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the dialog only if showUpdateDialog has created it at least once.
        if (updateDialog != null) {
            updateDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onClick(View v) {
        // Sends the charge settings and black list ids to their screens; any id not matched here
        // does nothing.
        int i = v.getId();
        if (i == R.id.tv_exit) {

        } else if (i == R.id.item_charge_setting) {
            startActivity(ChargeSettingActivity.class);
        } else if (i == R.id.item_black_list) {
            startActivity(BlackListActivity.class);
        }
    }

    private void initExtraViews() {

    }


    /**
     * Opens a bottom link the same way the list opens its non-update entries, passing the entry's
     * index as position.
     */
    private void performBotLink(ConfigInfo.MineInfo mineInfo,int position,View anchor){
        CommonUtil.performLink(mActivity, mineInfo, position, 0);
    }
}

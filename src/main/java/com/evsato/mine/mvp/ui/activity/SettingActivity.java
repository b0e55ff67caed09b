/*
 * Settings screen that sends each row tap to its own sub-screen and, in debug builds, lets the
 * user pick a server host from the host_name and host_url resource arrays. initView wires the
 * rows, shows the current language and host, and decides which rows are visible from the user and
 * config data of UserProviderService. A confirmed host change is saved to SPUtils under
 * "current_host", clears the stored token when it differs from the host in use, and then kills the
 * app process. The language callbacks from SettingPresenter store the chosen code in MMKV, send it
 * to the server, and end with a restart from the splash screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import static com.blankj.utilcode.util.AppUtils.isAppDebug;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.bean.LanguageServerBean;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.R;
import com.evsato.mine.entity.LanguageBean;

import app.mine.view.LanguageHelper;
import app.mine.view.LanguageView;

import app.account.presenter.SettingPresenter;

/**
 * 设置
 */
@Router(uri = "/mine/SettingActivity")
public class SettingActivity extends BaseMvpActivity<LanguageView, SettingPresenter> implements View.OnClickListener, LanguageView {

    private CommonItemView chatSignItem;
    private CommonItemView chargeItem;
    private CommonItemView debugItem;
    private CommonItemView notificationItem;
    private AlertDialog hostDialog;
    /**
     * Index of the host stored in "current_host" when the screen opened. The dialog preselects it,
     * and onHostConfirmed compares against it to skip a change that changes nothing.
     */
    private int savedHostIndex;
    /**
     * Index the user last tapped in the host dialog. It equals savedHostIndex until onHostSelected
     * changes it.
     */
    private int selectedHostIndex;
    private CommonItemView languageItem;
    private CommonItemView privacyItem;
    private CommonItemView teenagersItem;
    /**
     * Resolved once per activity instance. Every visibility rule in initView and the gate in
     * onClick read user and config info through it.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.common_setting)).build();
        notificationItem = (CommonItemView) findViewById(R.id.item_notification);
        chargeItem = (CommonItemView) findViewById(R.id.item_charge_setting);
        teenagersItem = (CommonItemView) findViewById(R.id.item_teenagers);
        chargeItem.setOnClickListener(this);
        privacyItem = (CommonItemView) findViewById(R.id.item_privacy_setting);
        privacyItem.setOnClickListener(this);
        chatSignItem = (CommonItemView) findViewById(R.id.item_chatsignnum);
        chatSignItem.setOnClickListener(this);
        teenagersItem.setOnClickListener(this);
        languageItem = (CommonItemView) findViewById(R.id.item_language);
        // The right-hand text is looked up from the integer stored under "language_type". If
        // nothing has been stored, MMKV's decodeInt returns 0 and the name for code 0 is shown.
        languageItem.setRightText(SettingPresenter.getLanguageName( MMKVUtils.getInstance().decodeInt("language_type")));
        findViewById(R.id.item_account_binding).setOnClickListener(this);
        findViewById(R.id.item_face_setting).setOnClickListener(this);
        findViewById(R.id.item_black_list).setOnClickListener(this);
        findViewById(R.id.item_tuijian).setOnClickListener(this);
        CommonItemView tvAbout = (CommonItemView) findViewById(R.id.item_about);
        tvAbout.setOnClickListener(this);
        findViewById(R.id.item_cancellation).setOnClickListener(this);
        findViewById(R.id.tv_exit).setOnClickListener(this);
        debugItem = (CommonItemView) findViewById(R.id.item_debug);
        notificationItem.setOnClickListener(this);
        // A space separates the label from the app name only when the stored language code is 0.
        // For any other code the two are joined directly.
        String space = MMKVUtils.getInstance().decodeInt("language_type") == 0 ? " " : "";
        tvAbout.setLeftText(getString(R.string.about_txt) + space + AppUtils.getAPPName());
        // The host switcher row is shown only when isAppDebug() is true; otherwise it is removed from
        // the layout.
        if (isAppDebug()) {
            CharSequence[] strings = getResources().getTextArray(R.array.host_name);
            CharSequence[] urls = getResources().getTextArray(R.array.host_url);
            String save = SPUtils.getString("current_host");
            if (TextUtils.isEmpty(save)) {
                // When no host has been saved, the third entry of host_url counts as the current
                // one.
                save = (String) urls[2];
            }
            // Scans every URL and keeps the last match. If nothing matches, both indices stay 0
            // and the row keeps its layout text.
            for (int i = 0; i < urls.length; i++) {
                if (save.contentEquals(urls[i])) {
                    savedHostIndex = selectedHostIndex = i;
                    debugItem.setRightText(strings[i]);
                }
            }
            debugItem.setVisibility(View.VISIBLE);
            debugItem.setOnClickListener(this);
        } else {
            debugItem.setVisibility(View.GONE);
        }
        // The charge row's visibility is changed only when user info, config and share_config are
        // all present and isBoy() is true; in every other case it keeps its layout visibility. For
        // such a user, is_open_boy_charge == 1 shows it and any other value hides it.
        if (userProvider.getUserInfo() != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null && userProvider.getUserInfo().isBoy()) {
            if (userProvider.getConfigInfo().share_config.is_open_boy_charge == 1) {
                chargeItem.setVisibility(View.VISIBLE);
            } else {
                chargeItem.setVisibility(View.GONE);
            }
        }
        // Users without user info, or for whom isBoy() is false, always see the privacy row. Users
        // for whom isBoy() is true see it only when sys.boy_privacy_setting is 1; missing config
        // or sys hides it.
        if (userProvider.getUserInfo() != null && userProvider.getUserInfo().isBoy()) {
            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.boy_privacy_setting == 1) {
                privacyItem.setVisibility(View.VISIBLE);
            } else {
                privacyItem.setVisibility(View.GONE);
            }
        } else {
            privacyItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(final View v) {
        // Account binding opens before the gate below, so it is never blocked.
        if (v.getId() == R.id.item_account_binding) {
            startActivity(AccountBindingActivity.class);
            return;
        }
        // Gate: about, exit, debug and cancellation always pass. Every other row passes only when
        // CommonUtil.hasPerformAccost returns false for the current user; otherwise the tap does
        // nothing.
        if (v.getId() == R.id.item_about || v.getId() == R.id.tv_exit || v.getId() == R.id.item_debug || v.getId() == R.id.item_cancellation || (!CommonUtil.hasPerformAccost(userProvider.getUserInfo()))) {
            if (v.getId() == R.id.tv_exit) {
                p.showLogoutDialog(this);
                return;
            }
            if (v.getId() == R.id.item_charge_setting) {
                startActivity(ChargeSettingActivity.class);
                return;
            }
            if (v.getId() == R.id.item_privacy_setting) {
                startActivity(PrivacySettingActivity.class);
                return;
            }
            if (v.getId() == R.id.item_black_list) {
                startActivity(BlackListActivity.class);
                return;
            }
            if (v.getId() == R.id.item_chatsignnum) {
                startActivity(ItemCardActivity.class);
                return;
            }
            if (v.getId() == R.id.item_cancellation) {
                startActivity(CancellationActivity.class);
                return;
            }
            if (v.getId() == R.id.item_about) {
                startActivity(AboutUsActivity.class);
                return;
            }
            if (v.getId() == R.id.item_notification) {
                startActivity(NotifySettingActivity.class);
                return;
            }
            if (v.getId() == R.id.item_tuijian) {
                startActivity(RecommendActivity.class);
                return;
            }
            if (v.getId() == R.id.item_face_setting) {
                // The face settings screen opens only from the camera permission callback,
                // handleFacePermission.
                PermissionUtil.getPermissionCamera(this::handleFacePermission, this);
                return;
            }
            if (v.getId() == R.id.item_debug) {
                // The dialog preselects savedHostIndex. Tapping an item only records the index;
                // the single button, set as the negative button, applies it in onHostConfirmed.
                hostDialog = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.choose_environment))
                        .setSingleChoiceItems(R.array.host_name, savedHostIndex, this::onHostSelected)
                        .setNegativeButton(getString(R.string.common_confirm), this::onHostConfirmed)
                        .create();
                hostDialog.show();
                return;
            }
            if (v.getId() == R.id.item_teenagers) {
                startActivity(AdolescentModelActivity.class);
                return;
            }
            if (v.getId() == R.id.item_language) {
                // The presenter is given the currently stored language code as its starting value.
                getP().showLanguagePicker(this, MMKVUtils.getInstance().decodeInt("language_type"));
            }
        }
    }

    /**
     * Receives the grant result from PermissionUtil.getPermissionCamera. A refusal shows the
     * permission prompt instead of the face screen.
     */
    private void handleFacePermission(boolean granted) {
        if (granted) {
            startActivity(FaceUnitySettingActivity.class);
        } else {
            PermissionUtil.showPermissionPop(this);
        }
    }

    /**
     * Only records the tapped index. Nothing is saved until the confirm button fires.
     */
    private void onHostSelected(DialogInterface dialog, int which) {
        selectedHostIndex = which;
    }

    /**
     * Example: the dialog opened on index 1 and the user tapped index 0. The URL at host_url[0] is
     * saved; if it differs from AppUtils.getHost(), "is_complete_info" is reset to 0 and "token"
     * is removed so the stored login is not carried to the other host. A toast names the new host,
     * and the process is killed 1000 ms later on the main looper.
     */
    private void onHostConfirmed(DialogInterface dialog, int which) {
        hostDialog.dismiss();
        // Confirming the already saved index closes the dialog without saving or restarting.
        if (savedHostIndex == selectedHostIndex) {
            return;
        }
        String currentHost = AppUtils.getHost();

        CharSequence[] hostNames = getResources().getTextArray(R.array.host_name);
        CharSequence[] hostValues = getResources().getTextArray(R.array.host_url);
        SPUtils.put("current_host", hostValues[selectedHostIndex]);
        if (!TextUtils.equals(hostValues[selectedHostIndex], currentHost)) {
            SPUtils.put("is_complete_info", 0);
            SPUtils.remove("token");
        }
        Utils.toast(getString(R.string.modify_to) + "--> " + hostNames[selectedHostIndex]);
        new Handler(getMainLooper()).postDelayed(SettingActivity::restartApp, 1000L);

    }

    /**
     * Kills this app's own process. Because the method is static, the delayed method reference
     * captures no activity.
     */
    private static void restartApp() {
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onLanguageReset() {
        // Finishes every activity tracked by AppManager and then opens the splash screen, so the
        // screens are rebuilt from the start.
        AppManager.getAppManager().finishAllActivity();
        ARouterUtils.toSplashActivity();
    }

    @Override
    public void onLanguageLoaded(LanguageBean languageBean) {
        // The code is saved locally first, then sent to the server through the presenter, and then
        // the config is fetched again, in that order.
        MMKVUtils.getInstance().encode("language_type", languageBean.code);
        getP().changeServerLanguage(languageBean.code);
        getP().fetchConfig();
    }

    @Override
    public void onLanguageUpdated(String language, String languageValue) {
        // Persists the language pair through LanguageHelper, using this activity as the context.
        LanguageHelper.saveLanguage(this,language,languageValue);
    }

    @Override
    public void onLanguageServerLoaded(LanguageServerBean data) {
        LanguageHelper.onLanguageServerSelected(this,data);

    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter();
    }
}

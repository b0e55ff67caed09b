/*
 * Shows whether youth mode is on for the current user and opens AdolescentModelSetActivity to turn
 * it on or off. The mode counts as on when a password is stored in MMKV under the user id followed
 * by adolescent_model_psd. onResume rereads it on each return, so a change made on the set screen
 * shows up here. The forgot-password link logs the user out on the server, clears that password
 * and the per-user show flag, signs out of the NIM client, empties the shared my-config, finishes
 * all activities and opens login. initPresenter returns null, and the logout request is made
 * directly from this activity.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.mine.R;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialogHelper;

@Router(uri = "/mine/AdolescentModel")
public class AdolescentModelActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView openButton;
    private TextView modeRestrictionsView;
    private TextView usageMethodView;
    private TextView forgetPsdView;
    private String psd;
    /**
     * Assigned once when the activity is constructed and again in initView.
     */
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        return R.layout.activity_adolescent_model;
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
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userProviderService = ARouterUtils.getService(UserProviderService.class);

        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .build();

        titleView = (TextView) findViewById(R.id.tv_title);
        forgetPsdView = (TextView) findViewById(R.id.tv_forget_psd);
        openButton = (TextView) findViewById(R.id.tv_open);
        modeRestrictionsView = (TextView) findViewById(R.id.tVModeRestrictions);
        usageMethodView = (TextView) findViewById(R.id.tvUsageMethod);

        bindClickListeners();

    }

    private void bindClickListeners() {
        openButton.setOnClickListener(this);
        forgetPsdView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_forget_psd) {
            // The logout request runs on the io scheduler and its result is handled on the main
            // thread; the subscription goes into mCompositeDisposable.
            mCompositeDisposable.add(RetrofitManager.getInstance().
                    createUserApi(ApiService.class)
                    .logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResponse<Boolean> response) {
                            // Local cleanup runs only when the server returns true; a false result
                            // leaves the user signed in.
                            if (response.getData()) {
                                SPUtils.put("is_complete_info", 0);
                                // Both keys are prefixed with the user id, so only this user's
                                // youth-mode password and show flag are reset.
                                MMKVUtils.getInstance().encode(userProviderService.getUserId() + "adolescent_model_psd", "");
                                MMKVUtils.getInstance().encode(userProviderService.getUserId() + "adolescent_model_is_show", Boolean.FALSE);
                                NIMClient.getService(AuthService.class).logout();
                                UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);
                                // Only the my list inside share_config is emptied, and the whole
                                // config is saved back as JSON; if any level is null this step is
                                // skipped.
                                if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().share_config != null && userProviderService.getConfigInfo().share_config.my != null) {
                                    ConfigInfo configInfo = userProviderService.getConfigInfo();
                                    configInfo.share_config.my.clear();
                                    userProviderService.setConfigInfo(new Gson().toJson(configInfo), false);
                                }
                                // Every open activity is finished, then the login screen is opened
                                // through its route.
                                AppManager.getAppManager().finishAllActivity();
                                ARouterUtils.toLoginActivity("/mine/loginActivity");
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Network errors only dismiss the loading dialog, and failure codes go
                            // to the base handler.
                            LoadingDialogHelper.getInstance().dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onFail(int code, String errorMsg) {
                            super.onFail(code, errorMsg);
                        }
                    }));
        } else if (v.getId() == R.id.tv_open) {
            // With no stored password the set screen opens in open mode, otherwise in close mode;
            // psd holds the value read by the last onResume.
            if (TextUtils.isEmpty(psd)) {
                startActivity(AdolescentModelSetActivity.class, "closeOrOpen", "open");
            } else {
                startActivity(AdolescentModelSetActivity.class, "closeOrOpen", "close");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        psd = MMKVUtils.getInstance().decodeString(userProviderService.getUserId() + "adolescent_model_psd");
        // Unlike the password, these two keys are not prefixed with the user id. When either is
        // empty the built-in text is used, with the app name inserted into the restrictions text.
        String modeRestrictions = MMKVUtils.getInstance().decodeString("mode_restrictions");
        String usageMethod = MMKVUtils.getInstance().decodeString("usage_method");
        if (TextUtils.isEmpty(psd)) {
            titleView.setText(getString(R.string.youth_mode_not_activated));
            openButton.setText(getString(R.string.turn_on_youth_mode));
            forgetPsdView.setVisibility(View.GONE);
        } else {
            titleView.setText(getString(R.string.already_turn_on_youth_mode));
            openButton.setText(getString(R.string.turn_off_youth_mode));
            forgetPsdView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(modeRestrictions)) {
            modeRestrictionsView.setText(modeRestrictions);
        } else {
            modeRestrictionsView.setText(getString(R.string.youth_mode_tips, AppUtils.getAPPName()));
        }
        if (!TextUtils.isEmpty(usageMethod)) {
            usageMethodView.setText(usageMethod);
        } else {
            usageMethodView.setText(getString(R.string.youth_mode_tips2));
        }
    }
}

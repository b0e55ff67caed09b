/*
 * Shows the guard details for one user and lets the viewer become, or replace, that user's
 * guarder. initView reads the extras guardBean, userId, head and sex, binds the views and sets an
 * optional shared bitmap as the window background. initData then fills in the avatars, price and
 * action text from the relationship bean. Tapping the guard area sends a goGuard request; success
 * posts an RxBus event and closes the screen, and error -2 opens a recharge popup. A userId of "0"
 * shows the price-setting entry, refuses guarding with a toast, and lets the head tap close the
 * screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ShareBitmapUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.RechargePopWindow;
import com.evsato.mine.R;
import com.evsato.mine.entity.GetGuardianBean;
import com.evsato.mine.entity.GuardianRelationshipBean;

import io.reactivex.disposables.CompositeDisposable;

import app.mine.view.MineConfigView;

import presenter.MineConfigPresenter;

import app.api.ApiService;

import bus.RxBus;

public class GuardDetailActivity extends BaseMvpActivity<MineConfigView, MineConfigPresenter>
        implements View.OnClickListener, MineConfigView {

    /**
     * Read from the "guardBean" extra. When it is null, initData fills nothing and both the
     * add-icon tap and the guard request do nothing.
     */
    private GuardianRelationshipBean guardianRelationship;

    private ImageView headView;
    private ImageView addIconView;
    private TextView titleView;
    private TextView moneyView;
    private TextView priceView;
    private TextView tipView;
    private String headUrl;
    private String sex;
    private String userId;
    private RechargePopWindow rechargePopWindow;
    /**
     * Holds the guard request subscription; created in initView and disposed in onDestroy.
     */
    private CompositeDisposable disposables;

    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        return R.layout.dialog_guard_fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        if (guardianRelationship != null) {
            GlideUtils.loadCircleImage(this, headView, headUrl);
            // A zero if_has_guarder shows the add icon; otherwise it shows the current guarder's
            // avatar from the guard ship.
            if (guardianRelationship.getIf_has_guarder() == 0) {
                addIconView.setImageResource(R.mipmap.me_sh_add_icon);
            } else {
                GlideUtils.loadCircleImage(this, addIconView, guardianRelationship.getGuard_ship().getFrom_user_info().getIcon());
            }
            titleView.setText(guardianRelationship.getTip());
            // The coin string must be numeric, or parseInt throws. For example, coin "0" with 7
            // guard days reads "(free/7 day)", and coin "30" reads "(30 coin/7 day)".
            if (Integer.parseInt(guardianRelationship.getCoin_info().getCoin()) == 0){
                moneyView.setText("(" + getString(R.string.free_txt) + "/" +
                        guardianRelationship.getCoin_info().getGuard_days() + getString(R.string.day_txt2) + ")");
            }else {
                moneyView.setText("(" + guardianRelationship.getCoin_info().getCoin() + getString(R.string.coin_txt) + "/" +
                        guardianRelationship.getCoin_info().getGuard_days() + getString(R.string.day_txt2) + ")");
            }
            // sex "1" selects the "he" string; any other value, including null, selects "she".
            String sexStr = getString(TextUtils.equals("1", sex) ? R.string.he_txt : R.string.she_txt);
            // Status 0 shows the plain guard wording; any other status shows the replace wording.
            tipView.setText((guardianRelationship.getStatus() == 0 ? getString(R.string.guard_txt) :
                    getString(R.string.want_to_replace)) + sexStr);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).titleBar(findViewById(R.id.toolbar)).init();
        disposables = new CompositeDisposable();
        // Bitmap stored under "guardBgBitmap". If it is absent, the default window background
        // stays.
        Bitmap bitmap = ShareBitmapUtils.getBitmap(this, "guardBgBitmap");
        userService = ARouterUtils.getService(UserProviderService.class);
        // getExtras must be non-null, so this screen must be started with the four extras.
        guardianRelationship = (GuardianRelationshipBean)getIntent().getExtras().getSerializable("guardBean");
        userId = getIntent().getExtras().getString("userId");
        headUrl = getIntent().getExtras().getString("head");
        sex = getIntent().getExtras().getString("sex");
        findViewById(R.id.tob_back).setOnClickListener(this);
        findViewById(R.id.tv_guard_price).setOnClickListener(this);
        findViewById(R.id.tv_my_guard).setOnClickListener(this);
        findViewById(R.id.ll_guard).setOnClickListener(this);
        moneyView = findViewById(R.id.tv_money);
        titleView = findViewById(R.id.tv_title);
        priceView = findViewById(R.id.tv_guard_price);
        tipView = findViewById(R.id.tv_tip);
        addIconView = findViewById(R.id.iv_add);
        addIconView.setOnClickListener(this);
        headView = findViewById(R.id.iv_head);
        headView.setOnClickListener(this);
        // The price-setting entry is only shown for userId "0".
        if ("0".equals(userId)){
            priceView.setVisibility(View.VISIBLE);
        }else {
            priceView.setVisibility(View.GONE);
        }
        if (bitmap != null) {
            getWindow().getDecorView().setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tob_back) {
            finish();
        }

        if (v.getId() == R.id.iv_add) {
            if (guardianRelationship != null && guardianRelationship.getIf_has_guarder() != 0) {
                String userId = guardianRelationship.getGuard_ship().getFrom_user_info().getFrom_user_id();
                // The current user id is turned into a string to compare with the guarder's id. If
                // they match, an empty id opens the detail screen; otherwise the guarder's id is
                // passed.
                if (("" + userService.getUserId()).equals(userId)) {
                    ARouterUtils.toMineDetailActivity("");
                } else {
                    ARouterUtils.toMineDetailActivity(guardianRelationship.getGuard_ship().getFrom_user_info().getFrom_user_id());
                }
            }
        }

        if (v.getId() == R.id.iv_head) {
            // The head tap only closes the screen when userId is "0".
            if ("0".equals(userId)){
                finish();
            }
        }

        if (v.getId() == R.id.ll_guard) {
            if ("0".equals(userId)){
                ToastUtil.showToast(this, getString(R.string.you_cant_guard_yourself));
                finish();
            }else {
                sendGuardRequest();
            }
        }
        if (v.getId() == R.id.tv_my_guard) {
            startActivity(new Intent(this, GuardActivity.class));
        }
        if (v.getId() == R.id.tv_guard_price) {
            Intent intent = new Intent(this, ChargeSettingActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * handleType is 1 when there is no guarder and 2 when replacing one. userId must parse as a
     * long, or Long.parseLong throws. This call is reached only when userId is not "0".
     */
    private void sendGuardRequest() {
        if (guardianRelationship == null) return;
        int handleType = guardianRelationship.getIf_has_guarder() == 0 ? 1 : 2;
        disposables.add(RetrofitManager.getInstance().createUserApi(ApiService.class)
                .goGuard(new GetGuardianBean(Long.parseLong(userId), handleType))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                        // -2: not enough balance, offer a recharge
                        if (errCode == -2) {
                            // The popup is created on the first -2 error and reused for later
                            // ones.
                            if (rechargePopWindow == null) {
                                rechargePopWindow = RechargePopWindow.createPopup(GuardDetailActivity.this, 2, 3);
                            }
                            rechargePopWindow.show();
                        }
                    }



                    @Override
                    public void onSuccess(BaseResponse response) {
                        toastTip(getString(R.string.guard_successful));
                        // CommonEvent 1099 is posted on RxBus before the screen closes.
                        RxBus.getDefault().post(new CommonEvent(1099));
                        GuardDetailActivity.this.finish();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late guard response from running its callbacks
        // on a finished activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public MineConfigPresenter initPresenter() {
        return new MineConfigPresenter();
    }

    @Override
    public void onMineInfoLoaded(ConfigInfo.MineInfo mineInfo) {

    }
}

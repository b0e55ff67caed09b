/*
 * Shows the screen that gates family creation behind two verification steps, above a grid of
 * feature tiles. On start and on every resume, refreshUserStatus copies the user's verification
 * flags into the binding variables isReal, isSelf and canNext. Tapping a step view fetches that
 * step's status from the server. Utils.isOpenAuth then picks the flow, and the handler either
 * routes to a verification screen, shows a toast or marks the step done. The second step is
 * refused until isReal is set. Next opens the configured protocol page and closes this screen.
 */
package com.evsato.family.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.family.R;
import com.evsato.family.adapter.CreateFamilyFunctionAdapter;
import com.evsato.family.databinding.ActCreateFamilyPrerequisitesBinding;
import com.evsato.family.entity.dto.CreateFamilyFunctionDto;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreateFamilyPrerequisitesActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Looked up once when the activity is built, and read for user info on each refresh and for
     * config info when Next is tapped.
     */
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);
    private List functionList = new ArrayList();
    private ActCreateFamilyPrerequisitesBinding binding;

    /**
     * With isOpen true, status -1 or 2 routes to RealAuthenticationActivityNew and 0 shows the
     * auditing toast. With false, -1 routes to RealAuthenticationActivity and 0 or 2 pass the
     * whole dto to toRealAuthentication. Any other status marks the step done locally and leaves
     * canNext untouched.
     */
    private void handleRealStatus(RealStatusInfoDto o, boolean isOpen) {
        if (isOpen) {
            switch (o.status) {
                case -1:
                case 2:
                    ARouterUtils.toPathWithId("/mine/RealAuthenticationActivityNew");
                    break;
                case 0:
                    Utils.toast(com.evsato.lib_common.R.string.auditing);
                    break;
                default:
                    binding.setIsReal(true);
                    binding.tvRealStatus.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    break;
            }
        } else {
            switch (o.status) {
                case -1:
                    ARouterUtils.toPathWithId("/mine/RealAuthenticationActivity");
                    break;
                case 0:
                case 2:
                    ARouterUtils.toRealAuthentication(o.status, null, o);
                    break;
                default:
                    binding.tvRealStatus.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    binding.setIsReal(true);
                    break;
            }
        }
    }

    /**
     * With isOpen true, status -1 or 2 routes to RealNameActivity and 0 does nothing. With false,
     * -1 routes there too and 0 or 2 go to toRealSuccessActivity. Any other status sets isSelf,
     * and canNext follows the enabled state of tvRealStatus rather than the isReal flag.
     */
    private void handleRealNameStatus(RealStatusInfoDto o, boolean isOpen) {
        if (isOpen) {
            switch (o.status) {
                case -1:
                case 2:
                    ARouterUtils.toPathWithId("/mine/RealNameActivity");
                    break;
                case 0:
                    break;
                default:
                    binding.setIsSelf(true);
                    binding.setCanNext(!binding.tvRealStatus.isEnabled());
                    binding.tvSelfStatus.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    break;
            }
        } else {
            switch (o.status) {
                case -1:
                    ARouterUtils.toPathWithId("/mine/RealNameActivity");
                    break;
                case 0:
                case 2:
                    ARouterUtils.toRealSuccessActivity(o.status);
                    break;
                default:
                    binding.setIsSelf(true);
                    binding.setCanNext(!binding.tvRealStatus.isEnabled());
                    binding.tvSelfStatus.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    break;
            }
        }
    }

    /**
     * Overwrites whatever the status handlers set, so a step marked done locally goes back to
     * undone here if the user info still reports it unverified.
     */
    public void refreshUserStatus() {
        UserInfo info = userProviderService.getUserInfo();
        // Padding is 5 for a verified step and 0 otherwise, passed through SizeUtils.dp2px as in the status
        // handlers.
        binding.tvRealStatus.setCompoundDrawablePadding(SizeUtils.dp2px(info.isReal() ? 5 : 0));
        binding.tvSelfStatus.setCompoundDrawablePadding(SizeUtils.dp2px(info.isSelf() ? 5 : 0));
        binding.setIsReal(info.isReal());
        binding.setIsSelf(info.isSelf());
        // Next is enabled only when both flags are true; for example, isReal true and isSelf false
        // leave it disabled.
        binding.setCanNext(info.isReal() && info.isSelf());
    }

    /**
     * binding is assigned here, so this must run before initView, onClick and the delayed refresh,
     * which all dereference it.
     */
    @Override
    protected int getLayout() {
        // the content view is set through data binding here
        binding = DataBindingUtil
                .setContentView(this, R.layout.act_create_family_prerequisites);
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.create_family)).build();
        binding.tvRealStatus.setOnClickListener(this);
        binding.tvSelfStatus.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        // Runs after the click listeners are set, so the step views show the stored flags before
        // any tap.
        refreshUserStatus();

        // Three columns, so the six entries below fill exactly two rows.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(this, 3));
        functionList.add(new CreateFamilyFunctionDto(R.mipmap.icon_jz_mflt, getString(R.string.free_chat)));
        functionList.add(new CreateFamilyFunctionDto(R.mipmap.icon_jz_cdhb, getString(R.string.great_many_red_pocket)));
        functionList.add(new CreateFamilyFunctionDto(R.mipmap.icon_jz_zshd, getString(R.string.exclusive_activities)));
        functionList.add(new CreateFamilyFunctionDto(R.mipmap.icon_jz_sxf, getString(R.string.high_profile_exposure_to_happiness)));
        functionList.add(new CreateFamilyFunctionDto(R.mipmap.icon_jz_glqx, getString(R.string.manager_permission)));
        functionList.add(new CreateFamilyFunctionDto(R.mipmap.icon_jz_kstd, getString(R.string.quick_single)));
        // The adapter is given functionList itself, filled just above.
        CreateFamilyFunctionAdapter adapter = new CreateFamilyFunctionAdapter(functionList);
        binding.rvFunction.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh runs 300 ms after every resume through tvRealStatus's message queue,
        // including returns from the verification screens opened by the handlers.
        binding.tvRealStatus.postDelayed(this::refreshUserStatus,300);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_real_status) {
            // The request is tracked in mCompositeDisposable. Only onSuccess is overridden, so a
            // failure leaves the step views as they were.
            mCompositeDisposable.add(
                    RetrofitManager.getInstance()
                            .createUserApi(PublicService.class)
                            .getRealInfo()
                            .compose(BasePresenter.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {

                                @Override
                                public void onSuccess(BaseResponse<RealStatusInfoDto> response) {
                                    checkRealAuth(response.getData());
                                }

                            }));

        } else if (v.getId() == R.id.tv_self_status) {
            // The second step is refused while isReal is false, whether it came from user info or
            // from handleRealStatus.
            if (!binding.getIsReal()) {
                toastTip(getString(R.string.first_real_person_verify));
                return;
            }
            mCompositeDisposable.add(
                    RetrofitManager.getInstance()
                            .createUserApi(PublicService.class)
                            .getSelfInfo()
                            .compose(BasePresenter.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {

                                @Override
                                public void onSuccess(BaseResponse<RealStatusInfoDto> response) {

                                    checkSelfAuth(response.getData());
                                }

                            }));


        } else if (v.getId() == R.id.tv_next) {
            // Each link in the config chain is checked; if any is null the tap does nothing and
            // the screen stays open.
            if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().sys != null
                    && userProviderService.getConfigInfo().sys.family != null) {
                BaseWebViewActivity.start(this, "", userProviderService.getConfigInfo().sys.family.create_protocol_h5, 0, 0);
                // The screen closes right after the protocol page starts, so going back from that
                // page does not return here.
                finish();
            }
        }
    }

    /**
     * Null data ends the check; otherwise the isOpen value delivered to the callback picks the
     * branch in handleRealStatus.
     */
    private void checkRealAuth(RealStatusInfoDto o) {
        if (o == null) {
            return;
        }
        Utils.isOpenAuth(isOpen -> handleRealStatus(o,isOpen));
    }

    /**
     * Same as checkRealAuth but for the second step, routing through handleRealNameStatus.
     */
    public void checkSelfAuth(RealStatusInfoDto o) {
        if (o == null) {
            return;
        }
        Utils.isOpenAuth(isOpen -> handleRealNameStatus(o,isOpen));
    }
}

/*
 * Self-service identity check: validates an ID card number and a name locally, then submits them
 * with partySelf. A passing result leads to a camera permission request and then the face check,
 * after which this screen closes; a failing result shows the server message. getLayout inflates
 * the layout through data binding itself, so binding is set before initView uses it. The request
 * is made directly through RetrofitManager rather than a presenter, and its subscription is held
 * in mCompositeDisposable from the base class.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AddSpaceTextWatcher;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActSelfCheckBinding;

/**
 * 功能描述： 自助派对身份验证
 */
@Router(uri = "/mine/SelfCheckActivity")
public class SelfCheckActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Assigned in getLayout, which must run before initView and onClick read its members.
     */
    private ActSelfCheckBinding binding;
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        // Sets the content view itself and returns 0 instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.act_self_check);
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; onClick builds the request directly.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.real_name_authentication)).build();
        binding.h.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        Utils.setEditCardTextChangedListener(binding.c, binding.h, binding.e);
        Utils.setEditCardTextChangedListener(binding.d, binding.i, binding.e);
        // Whatever spaces end up in c are removed again when the number is read in onClick.
        new AddSpaceTextWatcher(binding.c, AddSpaceTextWatcher.SpaceType.IDCardNumberType);
        binding.c.setOnFocusChangeListener((v, hasFocus) -> onCardFocusChanged(v, hasFocus));
        binding.d.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChanged(v, hasFocus));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Checks run in order: empty number, empty name, number format, name format. The first
        // failure focuses that field and shows its message in e, and nothing is sent; e.g. a
        // filled number with an empty name shows the name hint.
        if (viewId == R.id.btn) {
            String cardNo = Utils.getText(binding.c).replace(" ", "");
            String name = Utils.getText(binding.d);
            if (TextUtils.isEmpty(cardNo)) {
                Utils.setFocus(binding.c);
                binding.e.setText(getString(R.string.input_your_id_num_hint));
                binding.e.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(name)) {
                Utils.setFocus(binding.d);
                binding.e.setText(getString(R.string.input_your_real_name_hint));
                binding.e.setVisibility(View.VISIBLE);
            } else if (!Utils.regexIdCard(userProviderService.getConfigInfo(), cardNo)) {
                Utils.setFocus(binding.c);
                binding.e.setText(getString(R.string.id_num_error_tips));
                binding.e.setVisibility(View.VISIBLE);
            } else if (!Utils.regexChineseName(userProviderService.getConfigInfo(), name)) {
                Utils.setFocus(binding.d);
                binding.e.setText(getString(R.string.name_error_tips));
                binding.e.setVisibility(View.VISIBLE);
            } else {
                KeyboardUtils.hideSoftInput(SelfCheckActivity.this);
                // Held in mCompositeDisposable with the other subscriptions of the base class.
                mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                        .partySelf(cardNo, name)
                        .compose(BasePresenter.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<RealCheckDto> realCheckDtoBaseResponse) {
                                // A response without data shows nothing; one with pass false shows
                                // the server's msg as a toast.
                                if (realCheckDtoBaseResponse.getData() != null) {
                                    if (realCheckDtoBaseResponse.getData().pass) {
                                        // Camera permission is asked for before the face check;
                                        // its outcome goes to onPermissionResult.
                                        PermissionUtil.getPermissionCamera(b -> onPermissionResult(b), (FragmentActivity) mActivity);
                                    } else {
                                        toastTip(realCheckDtoBaseResponse.getData().msg);
                                    }
                                }
                            }

                            private void onPermissionResult(boolean b) {
                                if (b) {
                                    ARouterUtils.toFaceCheck(true);
                                    // Closes this screen once the face check has been opened.
                                    SelfCheckActivity.this.finish();
                                } else {
                                    // On denial the screen stays open, so the user can submit
                                    // again.
                                    PermissionUtil.showPermissionPop(mActivity);
                                }
                            }

                        }));
            }
        } else if (viewId == R.id.iv_del_card) {
            binding.c.setText(null);
        } else if (viewId == R.id.iv_del_name) {
            binding.d.setText(null);
        }
    }

    private void onCardFocusChanged(View v, boolean hasFocus) {
        // The hint is removed while the field has focus and restored when focus leaves it.
        binding.c.setHint(hasFocus ? null : getString(R.string.input_hint));
    }

    private void onNameFocusChanged(View v, boolean hasFocus) {
        binding.d.setHint(hasFocus ? null : getString(R.string.input_hint));
    }

}

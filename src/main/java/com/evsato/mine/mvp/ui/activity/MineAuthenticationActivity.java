/*
 * Shows the user's two verification states and starts either flow on tap. initView requests the
 * current state through the presenter, onAuthLoaded stores it in authDto and switches each row
 * between its pending button and its done view, and onClick does nothing until that has happened.
 * The real-person flow may first check phone binding through loadBindData and
 * onAuthBindDataLoaded. The second flow starts only when is_real equals 1.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.widget.pop.BindPhoneHintPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActivityMineAuthenticationBinding;
import com.evsato.mine.entity.dto.AuthDto;
import com.evsato.mine.entity.req.GetBindData;

import app.mine.view.AuthView;

import app.account.presenter.AuthPresenter;

/**
 * Description: 实名认证页面
 */

@Router(uri = "/mine/MineAuthenticationActivity")
public class MineAuthenticationActivity extends BaseMvpActivity<AuthView, AuthPresenter> implements AuthView, View.OnClickListener {

  private ActivityMineAuthenticationBinding binding;
  /**
   * Null until onAuthLoaded receives a non-null result; onClick ignores every tap while it is
   * null.
   */
  private AuthDto authDto;

  @Override
  protected int getLayout() {

    // Sets the content view through data binding so that binding is ready when initView runs, and
    // returns 0 instead of a layout id.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_authentication);
    return 0;
  }

  @Override
  protected int getNavigationBarColorId() {
    return R.color.colorPrimary;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    new ToolBarBuilder()
        .setTitle(getString(R.string.my_authentication))
        .showBack(true)
        .build();
    binding.tvRealStatus.setOnClickListener(this);
    binding.tvSelfStatus.setOnClickListener(this);

    if (MMKVUtils.getInstance().isRTL()) {

      TextView tvIsReal = findViewById(R.id.tv_is_real);
      tvIsReal.setTextDirection(View.TEXT_DIRECTION_RTL);
      TextView tvRealTip = findViewById(R.id.tv_real_tip);
      tvRealTip.setTextDirection(View.TEXT_DIRECTION_RTL);
    }
    
    getP().loadAuth();
  }

  @Override
  public void onClick(View v) {

    int id = v.getId();

    if (authDto == null) {
      return;
    }

    if (id == R.id.tv_real_status) {
      //实人认证
      UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

      ConfigInfo configInfo = userProvider.getConfigInfo();
      // When the config asks for phone binding, the binding state is fetched first and
      // onAuthBindDataLoaded decides whether to go on to loadRealInfo.
      if (configInfo.sys.is_open_binding_phone == 1) {

        getP().loadBindData();
      } else {

        getP().loadRealInfo();
      }

    } else if (id == R.id.tv_self_status) {

      //实名认证
      //必须要先实人认证
      if (authDto.is_real == 1) {

        getP().loadSelfInfo();
      } else {

        toastTip(getString(R.string.first_real_person_verify));
      }
    }
  }

  @Override
  public void onAuthStatusLoaded(RealStatusInfoDto realStatusInfoDto) {
    if (realStatusInfoDto != null) {

      // Only a non-null result is passed on to CommonUtil.performSelf.
      CommonUtil.performSelf(realStatusInfoDto);
    }
  }

  @Override
  public void onAuthBindDataLoaded(GetBindData getBindData) {

    // A bound phone continues straight to loadRealInfo; an unbound one gets a popup whose action
    // opens the account binding screen instead.
    if (getBindData.phone.is_bind == 1) {

      getP().loadRealInfo();
    } else {
      //弹出绑定弹框
      BindPhoneHintPopWindow bindPhoneHintPopWindow = new BindPhoneHintPopWindow(this, this::openAccountBinding);
      bindPhoneHintPopWindow.showPopupWindow();
    }
  }

  private void openAccountBinding() {

    this.startActivity(AccountBindingActivity.class);
  }

  @Override
  public AuthPresenter initPresenter() {
    return new AuthPresenter();
  }


  @Override
  public void onAuthStatusSaved(RealStatusInfoDto realStatusInfoDto) {
    if (realStatusInfoDto != null) {

      CommonUtil.performReal(realStatusInfoDto);
    }
  }

  @Override
  public void onAuthLoaded(AuthDto auth) {

    if (auth != null) {

      authDto = auth;
      // Each status is handled on its own: 1 means done and hides that row's button, and any other
      // value shows the button and hides the done view.
      if (authDto.getIs_self() == 1) {
        //已经实名认证
        binding.tvIsSelf.setText(getString(R.string.finish_real_name_authentication));
        binding.tvSelfStatus.setVisibility(View.GONE);
        binding.selfDoneView.setVisibility(View.VISIBLE);
      } else {
        //未实名认证
        binding.tvIsSelf.setText(getString(R.string.not_real_name_authentication));
        binding.tvSelfStatus.setVisibility(View.VISIBLE);
        binding.selfDoneView.setVisibility(View.GONE);
      }

      if (authDto.getIs_real() == 1) {
        //已经实人认证
        binding.tvIsReal.setText(getString(R.string.finish_real_person_authentication));
        binding.tvRealStatus.setVisibility(View.GONE);
        binding.realDoneView.setVisibility(View.VISIBLE);
      } else {
        //未实人认证
        binding.tvIsReal.setText(getString(R.string.not_real_person_authentication));
        binding.tvRealStatus.setVisibility(View.VISIBLE);
        binding.realDoneView.setVisibility(View.GONE);
      }
    }
  }
}

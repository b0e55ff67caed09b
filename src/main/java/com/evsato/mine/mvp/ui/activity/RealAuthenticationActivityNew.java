/*
 * Shows the real-person verification screen and lets the user either change their profile icon or
 * go on to face capture. initView fills the icon and tip text, then asks the presenter for the
 * current check. onRealCheckLoaded enables or disables the capture button from the check's pass
 * flag. Tapping the icon runs a chain: file permission, then an upload pop-up, then the picture
 * picker, then a presenter upload. On error the icon is redrawn from the picked path and the check
 * is reloaded. An RxBus event of type 1045 closes the screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.UploadAvatarPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ActivityRealAuthenticationNewBinding;

import java.util.ArrayList;

import app.mine.view.RealCheckView;

import app.account.presenter.RealNameAuthPresenter;

/**
 * 真人认证
 */
@Router(uri = "/mine/RealAuthenticationActivityNew")
public class RealAuthenticationActivityNew extends BaseMvpActivity<RealCheckView, RealNameAuthPresenter> implements View.OnClickListener, RealCheckView {

  UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);
  UploadAvatarPopWindow popWindow;
  ActivityRealAuthenticationNewBinding binding;
  /**
   * Set by AvatarPickResultListener to the picked (or cropped) file, and redrawn into the icon by
   * onRealCheckError.
   */
  String imagePath = "";

  @Override
  protected int getLayout() {
    // initView and every callback dereference binding, so it is assigned here. The return value of
    // 0 is not a layout id.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_real_authentication_new);
    return 0;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.real_person_authentication)).build();
    binding.btn.setOnClickListener(this);
    binding.ivIcon.setOnClickListener(this);
    initRxBus();
    UserInfo userInfo = userProvider.getUserInfo();
    if (userInfo != null) {
      // The placeholder is the boy image only when getSex() is 1; any other value gets the girl
      // image.
      GlideUtils.loadRouteImage(mContext, binding.ivIcon, userInfo.getIcon(), userInfo.getSex() == 1 ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);
      // The first tip line is chosen by isGirl and followed by two bulleted lines. With no user
      // info, neither the icon nor this text is set.
      binding.tvDesc.setText(new SpannableStringUtils.Builder().append(getString(userInfo.isGirl() ? R.string.take_photo_tips3 : R.string.take_photo_tips4))
              .append("\n· ").append(getString(R.string.take_photo_tips2))
              .append("\n· ").append(getString(R.string.take_photo_tips)).create());
    }
    // The reply arrives in onRealCheckLoaded, which sets the button state.
    getP().loadRealCheckInfo();
  }

  private void initRxBus() {
    // The subscription is added to mCompositeDisposable. All event types except 1045 are ignored.
    mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(commonEvent -> {
      if (commonEvent.type == 1045) {
        finish();
      }
    }));
  }


  @Override
  public void onRealCheckLoaded(RealCheckDto realCheckDto) {
    // Only pass=true enables the capture button, with white text and a purple background;
    // otherwise it is disabled, with translucent text and a gray background. The server message is
    // shown in blue or pink to match.
    if (realCheckDto.pass) {
      binding.realBg.setImageResource(R.mipmap.mine_bg_real_auth_new_true);
      binding.btn.setEnabled(true);
      binding.btn.setTextColor(Color.parseColor("#ffffff"));
      binding.btn.setBackgroundResource(R.drawable.bg_gradient_purple_whole_radius);
      binding.msgText.setText(realCheckDto.msg);
      binding.msgText.setTextColor(Color.parseColor("#FF3278FC"));
    } else {
      binding.realBg.setImageResource(R.mipmap.mine_bg_real_auth_new);
      binding.btn.setEnabled(false);
      binding.btn.setTextColor(Color.parseColor("#66ffffff"));
      binding.btn.setBackgroundResource(R.drawable.bg_gray_login_radius25);
      binding.msgText.setText(realCheckDto.msg);
      binding.msgText.setTextColor(Color.parseColor("#FFFC32B4"));
    }
  }

  @Override
  public void onRealCheckResult(RealCheckDto realCheckDto) {

  }

  @Override
  public void onRealCheckSubmitted(Boolean aBoolean) {

  }

  @Override
  public void onRealCheckError(String s) {
    // Redraws the icon from the picked path, posts event 1004 and reloads the check info. The
    // reload is what can re-enable the button that the upload disabled.
    GlideUtils.loadImage(mContext,binding.ivIcon,imagePath);
    RxBus.getDefault().post(new CommonEvent(1004));
    getP().loadRealCheckInfo();
  }

  @Override
  public void onClick(View v) {
    // A click is dropped when ClickUtil.canOperate reports false.
    if (!ClickUtil.canOperate()) {
      return;
    }
    int i = v.getId();
    if (i == R.id.btn) {
      // If camera permission is granted, the user goes to FaceCheckActivity; if denied, the
      // permission pop-up is shown.
      PermissionUtil.getPermissionCamera(this::onCameraPermissionResult, (FragmentActivity) mActivity);
    } else if (i == R.id.iv_icon) {
      PermissionUtil.getPermissionFile((FragmentActivity) mActivity,
              new AvatarPermissionListener(this));
    }
  }

  @Override
  public RealNameAuthPresenter initPresenter() {
    return new RealNameAuthPresenter();
  }

  @Override
  protected int getNavigationBarColorId() {
    return R.color.colorPrimary;
  }

  /**
   * Static holder that reaches the activity through an explicit reference. It is the first link of
   * the icon-change chain.
   */
  private static class AvatarPermissionListener implements PermissionUtil.OnPermissionResultListener {

    final RealAuthenticationActivityNew activity;

    AvatarPermissionListener(RealAuthenticationActivityNew activity) {
      this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
      if (result) {
        // The pop-up is built once and then reused. Its callback stays bound to the listener
        // instance that created it.
        if (activity.popWindow == null) {
          activity.popWindow = new UploadAvatarPopWindow(activity.mContext);
          activity.popWindow.setCallback(this::pickPicture);
        }
        activity.popWindow.showPopupWindow();
      } else {
        Utils.toast(activity.getString(R.string.no_picture_permission_tips));
      }
    }

    private void pickPicture() {
      ChoosePicUtils.picSingle(activity.mActivity, true, new AvatarPickResultListener(this));
    }

  }

  private static class AvatarPickResultListener implements OnResultCallbackListener {

    final AvatarPermissionListener permissionListener;

    AvatarPickResultListener(AvatarPermissionListener permissionListener) {
      this.permissionListener = permissionListener;
    }

    @Override
    public void onResult(ArrayList result) {
      // Only the first selected item is used. An empty or null result changes nothing.
      if (result != null && result.size() > 0) {
        LocalMedia media = (LocalMedia) result.get(0);
        RealAuthenticationActivityNew activity = permissionListener.activity;
        // A cropped pick uploads the crop path; otherwise the original path is used.
        if (media.isCut()) {
          activity.imagePath = media.getCutPath();
        } else {
          activity.imagePath = media.getPath();
        }
        activity.binding.msgText.setText(null);
        // The message is cleared and the button stays disabled until a later onRealCheckLoaded
        // with pass=true enables it again.
        activity.binding.btn.setEnabled(false);
        activity.getP().uploadAvatarImage(activity.imagePath);
      }
    }

    @Override
    public void onCancel() {

    }

  }

  private void onCameraPermissionResult(boolean granted) {
    if (granted) {
      startActivity(FaceCheckActivity.class);
    } else {
      PermissionUtil.showPermissionPop(this);
    }
  }
}

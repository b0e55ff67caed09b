/*
 * Shows and drives the status of a real-person verification that pairs a profile avatar with a
 * camera photo. initData reads a status code, a photo path and an optional status record from the
 * intent. It then styles the screen as not submitted (-1), under review (0) or failed (any other
 * code), and on failure marks which image was rejected. Picking an avatar or returning from the
 * camera replaces an image, and the submit button is enabled only when both error markers are
 * hidden. The submit tap picks a presenter upload call from the record's icon_or_self value.
 * onRealCheckSubmitted switches the screen to the review state.
 */
package com.evsato.mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.mine.R;

import java.util.ArrayList;

import app.mine.view.RealCheckView;

import app.account.presenter.RealNameAuthPresenter;

@Router(uri = "/mine/RealAuthenticationStatusActivity")
public class RealAuthenticationStatusActivity extends BaseMvpActivity<RealCheckView, RealNameAuthPresenter> implements View.OnClickListener, RealCheckView {
  UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);
  TextView uploadButton;
  ImageView photoErrorView;
  ImageView avatarErrorView;
  /**
   * -1, 0 or failure as read in initData. It is reset to 0 after a submission, so the next button
   * tap closes the screen.
   */
  private int status;
  BaseActivity.ToolBarBuilder toolBarBuilder;
  private TextView tipText;
  private LinearLayout tipLayout;
  private ImageView photoView;
  ImageView avatarView;
  private ImageView avatarChangeHint;
  private ImageView photoChangeHint;
  /**
   * Stays null until an avatar is picked. Whether it is set decides between uploadAuthImage and
   * uploadAvatar in submitImages.
   */
  String avatarPath;
  private String photoPath;
  private TextView statusText;
  private RealStatusInfoDto statusInfo;

 /**
  * Only ever hides a hint, and only when its text is empty. A non-empty text leaves the current
  * visibility as it is.
  */
 private void setChangeHintsVisibility(String hintText, String secondText) {
    if (TextUtils.isEmpty(hintText))
      avatarChangeHint.setVisibility(View.GONE);
    if (TextUtils.isEmpty(secondText))
      photoChangeHint.setVisibility(View.GONE);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_real_authentication_status;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    this.toolBarBuilder = new BaseActivity.ToolBarBuilder().showBack(true);
    this.toolBarBuilder.build();
    this.statusText = (TextView)findViewById(R.id.tv_status);
    this.uploadButton = (TextView)findViewById(R.id.tv_upload_avatar);
    this.tipText = (TextView)findViewById(R.id.tv_tip);
    this.tipLayout = (LinearLayout)findViewById(R.id.ll_tip);
    this.uploadButton.setOnClickListener(this);
    this.photoView = (ImageView)findViewById(R.id.iv_photo);
    this.avatarView = (ImageView)findViewById(R.id.iv_avatar);
    this.avatarErrorView = (ImageView)findViewById(R.id.iv_avatar_error);
    this.photoErrorView = (ImageView)findViewById(R.id.iv_photo_error);
    this.avatarChangeHint = (ImageView)findViewById(R.id.tv_change1);
    this.photoChangeHint = (ImageView)findViewById(R.id.tv_change2);
    this.photoView.setOnClickListener(this);
    this.avatarView.setOnClickListener(this);
  }

  @Override
  protected void initData() {
    super.initData();
    // A missing status extra defaults to 0, so the screen opens in the review state.
    this.status = getIntent().getIntExtra("extra_status", 0);
    this.photoPath = getIntent().getStringExtra("extra_path");
    this.statusInfo = (RealStatusInfoDto)getIntent().getSerializableExtra("extra_data");
    // Images are drawn before the state is styled, and this runs the same way for every status.
    loadAvatars();
    if (this.status == -1) {
      showUnsubmittedState();
    } else if (this.status == 0) {
      showReviewingState();
    } else {
      this.statusText.setText(getString(R.string.authentication_failure));
      this.toolBarBuilder.setTitle(getString(R.string.authentication_failure)).build();
      this.uploadButton.setText(getString(R.string.commit_certification));
      this.uploadButton.setEnabled(false);
      this.tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_auth_red, 0, 0, 0);
      this.tipText.setTextColor(Color.parseColor("#FF3C5A"));
      this.tipLayout.setBackgroundColor(Color.parseColor("#14ff6d6d"));
      // With no status record, a failed screen gets only the generic failure texts, and the button
      // stays disabled with no error marker to clear.
      if (this.statusInfo != null)
        switch (this.statusInfo.icon_or_self) {
          case 1:
            setChangeHintsVisibility(getString(R.string.reupload_txt2), getString(R.string.click_to_change));
            this.avatarErrorView.setVisibility(View.VISIBLE);
            this.tipText.setText(getString(R.string.reupload_profile_photo_tips));
            break;
          case 2:
            setChangeHintsVisibility(getString(R.string.click_to_change), getString(R.string.reupload_txt2));
            this.photoErrorView.setVisibility(View.VISIBLE);
            this.tipText.setText(getString(R.string.reupload_photo_tips));
            break;
          case 3:
            setChangeHintsVisibility(getString(R.string.click_to_change), getString(R.string.click_to_change));
            this.avatarErrorView.setVisibility(View.VISIBLE);
            this.photoErrorView.setVisibility(View.VISIBLE);
            this.tipText.setText(getString(R.string.make_sure_current_profile_photo_and_verify_photo_same));
            break;
          default:
            // An unrecognised value reuses the not-submitted styling, then restores the failure
            // title.
            showUnsubmittedState();
            this.statusText.setText(getString(R.string.authentication_failure));
            this.toolBarBuilder.setTitle(getString(R.string.authentication_failure)).build();
            break;
        }
    }
  }

  private void loadAvatars() {
    if (this.userProvider.getUserInfo() ==null){
      return;
    }
    // Without a status record, the images come from the current user icon and the intent photo
    // path. With one, they come from the record's icon and image_self. Both avatar loads use a
    // gender placeholder.
    if (this.statusInfo == null) {
      GlideUtils.loadCircleImage(this, this.avatarView, this.userProvider.getUserInfo().getIcon(), this.userProvider.getUserInfo().isBoy() ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);
      GlideUtils.loadCircleImage(this, this.photoView, this.photoPath);
    } else {
      GlideUtils.loadCircleImage(this, this.avatarView, this.statusInfo.icon, this.userProvider.getUserInfo().isBoy() ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);
      GlideUtils.loadCircleImage(this, this.photoView, this.statusInfo.image_self);
    }
  }

  /**
   * Leaves the button's enabled state and the tip colour unchanged, so callers decide those.
   */
  private void showUnsubmittedState() {
    this.toolBarBuilder.setTitle(getString(R.string.real_person_authentication)).build();
    this.statusText.setText(getString(R.string.real_person_authentication));
    setChangeHintsVisibility(getString(R.string.click_to_change), getString(R.string.click_to_change));
    this.tipText.setText(getString(R.string.make_sure_current_profile_photo_and_verify_photo_same));
    this.tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_auth_red, 0, 0, 0);
    this.tipLayout.setBackgroundColor(Color.parseColor("#14ff6d6d"));
    this.uploadButton.setText(getString(R.string.commit_certification));
  }

  /**
   * Also hides the loading dialog, because onRealCheckSubmitted calls this after the submit tap
   * showed it.
   */
  private void showReviewingState() {
    hideLoadingDialog();
    this.status = 0;
    this.statusText.setText(getString(R.string.reviewing_txt));
    this.toolBarBuilder.setTitle(getString(R.string.reviewing_txt)).build();
    this.avatarChangeHint.setVisibility(View.GONE);
    this.photoChangeHint.setVisibility(View.GONE);
    this.tipText.setText(getString(R.string.already_commit_and_wait_for_result));
    this.tipText.setTextColor(Color.parseColor("#2ED833"));
    this.tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_auth_green, 0, 0, 0);
    this.uploadButton.setText(getString(R.string.common_i_know));
    this.tipLayout.setBackgroundColor(Color.parseColor("#142ed833"));
    this.avatarErrorView.setVisibility(View.GONE);
    this.photoErrorView.setVisibility(View.GONE);
  }

   /**
    * On success the single-image picker opens with cropping requested, and its result lands in
    * StatusPickResultListener.
    */
   private void onAvatarPermissionResult(boolean result) {
    if (result) {
      ChoosePicUtils.picSingle(this.mActivity, true, new StatusPickResultListener(this));
    } else {
      toastTip(getString(R.string.no_permission_tips));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 996 with RESULT_OK and a non-null extra_path replaces the photo.
    if (resultCode == Activity.RESULT_OK && data != null && requestCode == 996) {
      String photo = data.getStringExtra("extra_path");
      if (photo != null) {
        this.photoPath = photo;
        this.photoErrorView.setVisibility(View.GONE);
        GlideUtils.loadCircleImage(this, this.photoView, this.photoPath);
        // Example: for icon_or_self 3, a new photo clears the photo marker, but the button stays
        // disabled until the avatar marker is also cleared.
        this.uploadButton.setEnabled((this.avatarErrorView.getVisibility() == View.GONE));
      }
    }
  }

  /**
   * The camera screen is opened here. Its result is handled by onActivityResult only when the
   * request code matches 996.
   */
  private void onCameraPermissionResult(boolean result) {
    if (result) {
      ARouterUtils.toRealCamera(this.mActivity, 0, com.evsato.mine.mvp.ui.activity.RealCameraActivity.class);
    } else {
      toastTip(getString(R.string.no_permission_tips));
    }
  }

  @Override
  public void onClick(View v) {
    int i = v.getId();
    // Taps on either image are ignored once the avatar change hint is gone, as in the review
    // state.
    if (i == R.id.iv_avatar) {
      if (this.avatarChangeHint.getVisibility() == View.GONE)
        return;
      PermissionUtil.getPermissionFile((FragmentActivity)this.mActivity, this::onAvatarPermissionResult);
    } else if (i == R.id.iv_photo) {
      if (this.avatarChangeHint.getVisibility() == View.GONE)
        return;
      PermissionUtil.getPermissionCamera(this::onCameraPermissionResult, (FragmentActivity)this.mActivity);
    } else if (i == R.id.tv_upload_avatar) {
      // In the review state the button reads as an acknowledgement and just closes the screen.
      if (this.status == 0) {
        finish();
        return;
      }
      // Every branch that rejects the tap hides this dialog before returning. Successful requests
      // leave it up until onRealCheckSubmitted.
      showLoadingDialog();
      if (this.statusInfo == null) {
        submitImages();
      } else {
        // Values outside 0 to 3 are submitted as in the unsubmitted state.
        switch (this.statusInfo.icon_or_self) {
          case 1:
            if (TextUtils.isEmpty(this.avatarPath)) {
              hideLoadingDialog();
              toastTip(getString(R.string.commit_after_change_head));
              break;
            }
            // If a photo path exists from the intent or the camera, it is sent with true.
            // Otherwise the stored image_self is sent with false.
            if (this.photoPath != null) {
              getP().uploadAvatar(this.avatarPath, this.photoPath, true);
              break;
            }
            getP().uploadAvatar(this.avatarPath, this.statusInfo.image_self, false);
            break;
          case 0:
          case 2:
            // Icon_or_self 0 and 2 need a photo path, then follow the same avatar-or-icon choice
            // as a record-less submission.
            if (TextUtils.isEmpty(this.photoPath)) {
              hideLoadingDialog();
              toastTip(getString(R.string.commit_after_change_real_person_photo));
              break;
            }
            submitImages();
            break;
          case 3:
            if (TextUtils.isEmpty(this.avatarPath)) {
              hideLoadingDialog();
              toastTip(getString(R.string.commit_after_change_head));
              break;
            }
            if (TextUtils.isEmpty(this.photoPath)) {
              hideLoadingDialog();
              toastTip(getString(R.string.commit_after_change_real_person_photo));
              break;
            }
            getP().uploadAvatar(this.avatarPath, this.photoPath, true);
            break;
          default:
            submitImages();
            break;
        }
      }
    }
  }

  /**
   * With no picked avatar, the current user icon and the photo go to uploadAuthImage; without user
   * info, no request is made. With a picked avatar, both paths go to uploadAvatar with true.
   */
  private void submitImages() {
    if (TextUtils.isEmpty(avatarPath)) {
      if(userProvider.getUserInfo() ==null){
        return;
      }
      getP().uploadAuthImage(this.userProvider.getUserInfo().getIcon(), this.photoPath);
    } else {
      getP().uploadAvatar(this.avatarPath, this.photoPath, true);
    }
  }

  @Override
  public void onRealCheckSubmitted(Boolean aBoolean) {
    showReviewingState();
  }

  @Override
  public void onRealCheckLoaded(RealCheckDto realCheckDto) {

  }

  @Override
  public void onRealCheckError(String s) {

  }

  @Override
  public RealNameAuthPresenter initPresenter() {
    return new RealNameAuthPresenter();
  }

  @Override
  public void onRealCheckResult(RealCheckDto realCheckDto) {

  }

  /**
   * Receives the picker result for the avatar. A cropped pick uses the crop path; otherwise the
   * original file is used.
   */
  private static class StatusPickResultListener implements OnResultCallbackListener {

    final RealAuthenticationStatusActivity  activity;

    StatusPickResultListener(RealAuthenticationStatusActivity activityParam) {
      this.activity = activityParam;
    }

    @Override
    public void onResult(ArrayList result) {
      if (result != null && result.size() > 0) {
        LocalMedia media = (LocalMedia) result.get(0);
        if (media.isCut()) {
          this.activity.avatarPath = media.getCutPath();
        } else {
          this.activity.avatarPath = media.getPath();
        }
        this.activity.avatarErrorView.setVisibility(View.GONE);
        // The button is enabled only when the photo marker is also hidden, which mirrors the check
        // in onActivityResult.
        this.activity.uploadButton.setEnabled((this.activity.photoErrorView.getVisibility() == View.GONE));
        GlideUtils.loadCircleImage(this.activity.mActivity, this.activity.avatarView, this.activity.avatarPath);
      }
    }

    @Override
    public void onCancel() {

    }
  }
}

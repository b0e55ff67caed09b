/*
 * Runs identity-card verification: the user photographs the front and back of an ID card, the two
 * images are uploaded one after the other, and the resulting tokens are submitted for
 * verification. Card taps ask for camera permission and open RealCameraActivity. Captured images
 * come back through onActivityResult into frontFile and backFile, which the commit button
 * requires. The presenter reports back through the OcrCheckView callbacks: onOcrUploaded chains
 * the back upload after the front one, then submits. onOcrCheckLoaded, onOcrResult and onOcrSaved
 * show the recognition popup or route to the result screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bus.RxBus;

import com.blankj.utilcode.util.FileUtils;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.OcrCheckDto;

import java.io.File;

import app.mine.view.OcrCheckView;

import app.account.presenter.OcrCheckPresenter;

import loading.LoadingDialogHelper;

/**
 * 实名认证页面（身份证 OCR 识别）
 */
@Router(uri = "/mine/RealNameActivity")
public class RealNameActivity extends BaseMvpActivity<OcrCheckView, OcrCheckPresenter>
        implements View.OnClickListener, OcrCheckView {

    ImageView fontCardImage;
    TextView hintText;
    /**
     * The take-photo overlay images are hidden once a picture for that side has been set.
     */
    ImageView takeFontImage;
    ImageView backCardImage;
    ImageView takeBackImage;
    EditText nameInput;
    EditText phoneInput;

    /**
     * Resolved when the activity is constructed; initView reads the configuration from it to fill
     * the hint text.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    private CustomPopWindow popWindow;
    /**
     * Both stay null until a capture result arrives; the commit button refuses to proceed while
     * either is null, and onDestroy deletes both files.
     */
    private File frontFile, backFile;
    /**
     * Each code serves twice: as an activity result code, and as the type tag passed to
     * uploadRealNameImage, which comes back in onOcrUploaded to tell which side finished.
     */
    public final int frontRequestCode = 10000;
    public final int backRequestCode = 10001;
    /**
     * Both tokens are set by onOcrUploaded; backToken is set only after frontToken, so a
     * submission always carries both.
     */
    private String imagePath, frontToken, backToken;

    private void bindClickListeners() {
        findViewById(R.id.tv_commit).setOnClickListener(this);
        fontCardImage.setOnClickListener(this);
        backCardImage.setOnClickListener(this);
    }

    /**
     * Called from the camera permission callback; passes 1 for the front side, while
     * startBackCapture passes 2. A denied permission only shows a tip.
     */
    private void startFrontCapture(boolean granted) {
        if (granted) {
            ARouterUtils.toRealCamera(mActivity, 1, RealCameraActivity.class);
        } else {
            toastTip(getString(R.string.capture_tips));
        }
    }

    private void startBackCapture(boolean granted) {
        if (granted) {
            ARouterUtils.toRealCamera(mActivity, 2, RealCameraActivity.class);
        } else {
            toastTip(getString(R.string.capture_tips));
        }
    }

    /**
     * The branch is chosen by the Utils.isOpenAuth callback: true runs the OCR check with the two
     * tokens, false submits the real-name request with empty first two arguments.
     */
    private void submitAuth(boolean openAuth) {
        if (openAuth) {
            presenter.submitOcrCheck(frontToken, backToken);
        } else {
            presenter.submitRealName("", "", frontToken, backToken);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.real_name_authentication))
                .build();
        nameInput = (EditText) findViewById(R.id.et_name);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        backCardImage = (ImageView) findViewById(R.id.iv_back_card);
        fontCardImage = (ImageView) findViewById(R.id.iv_font_card);
        hintText = (TextView) findViewById(R.id.tv_hint);
        takeFontImage = (ImageView) findViewById(R.id.iv_take_font);
        takeBackImage = (ImageView) findViewById(R.id.iv_take_back);
        bindClickListeners();
        // The hint is replaced only when both the config and its sys section exist; otherwise the
        // layout's own text stays.
        ConfigInfo configInfo = userProvider.getConfigInfo();
        if (configInfo != null && configInfo.sys != null) {
            hintText.setText(configInfo.sys.self_feedback_desc);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an earlier capture for that side is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == frontRequestCode) {
                frontFile = new File(imagePath);
                GlideUtils.loadImage(mContext, fontCardImage, imagePath);
                takeFontImage.setVisibility(View.GONE);
            } else if (requestCode == backRequestCode) {
                backFile = new File(imagePath);
                GlideUtils.loadImage(mContext, backCardImage, imagePath);
                takeBackImage.setVisibility(View.GONE);
            } else if (data != null && requestCode == 995) {
                String path = data.getStringExtra("extra_path");
                if (path != null) {
                    frontFile = new File(path);
                    GlideUtils.loadRouteImage(this, fontCardImage, path);
                }
                takeFontImage.setVisibility(View.GONE);
            } else if (data != null && requestCode == 994) {
                String path = data.getStringExtra("extra_path");
                if (path != null) {
                    backFile = new File(path);
                    GlideUtils.loadImage(mContext, backCardImage, path);
                }
                takeBackImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Returns early whenever ClickUtil.canOperate() is false, so the tap has no effect.
        if (!ClickUtil.canOperate()) return;
        int id = view.getId();
        if (id == R.id.tv_commit) {
            Utils.getText(nameInput);
            Utils.getText(phoneInput);
            // Front is checked before back, so with neither photo taken only the front-side tip
            // appears.
            if (frontFile == null) {
                toastTip(getString(R.string.identity_witness_profile_tips));
                return;
            }
            if (backFile == null) {
                toastTip(getString(R.string.identity_national_emblem_tips));
                return;
            }
            runOnUiThread(() -> showUploadTips());
            // Only the front image is uploaded here; the back upload is started from onOcrUploaded
            // once the front token arrives.
            presenter.uploadRealNameImage(frontFile.getAbsolutePath(), frontRequestCode);
        } else if (id == R.id.iv_font_card) {
            PermissionUtil.getPermissionCamera(granted -> startFrontCapture(granted), (FragmentActivity) mActivity);
        } else if (id == R.id.iv_back_card) {
            PermissionUtil.getPermissionCamera(granted -> startBackCapture(granted), (FragmentActivity) mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.delete(frontFile);
        FileUtils.delete(backFile);
    }

    private void showUploadTips() {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.upload_tips));
    }

    private void showAuthTips() {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.authentication_tips3));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    public OcrCheckPresenter initPresenter() {
        return new OcrCheckPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onOcrCheckLoaded(OcrCheckDto data) {
        SpannableStringBuilder builder = new SpannableStringUtils.Builder()
                .append(getString(R.string.real_name)).append(": ").setFontSize(15, true)
                .append(data.realname).setFontSize(17, true).setBold()
                .append("\n")
                .append(getString(R.string.id_card_no2)).append(": ").setFontSize(15, true)
                .append(data.identity).setFontSize(17, true).setBold()
                .append("\n\n")
                .append(data.tips).setFontSize(13, true).setForegroundColor(Utils.getColor(R.color.color_cc))
                .create();
        // The popup is built once and reused for later results; onSure reads frontToken and
        // backToken when tapped, so it always uses the latest values.
        if (popWindow == null) {
            popWindow = new CustomPopWindow(mContext)
                    .setTitle(getString(R.string.recognition_resul))
                    .setCancelText(getString(R.string.recapture))
                    .setSureText(getString(R.string.authentication_now2))
                    .setListener(new CustomPopWindow.SureCancelListener() {
                        @Override
                        public void onSure() {
                            runOnUiThread(() -> showAuthTipsDialog());
                            presenter.submitRealCheck("", "", frontToken, backToken);
                        }

                        @Override
                        public void onCancel() {
                            popWindow.dismissWindow();
                        }
                    });
            // Not cancelable, so the user must choose recapture or authenticate to close it.
            popWindow.setCancelable(false);
        }
        popWindow.setContentWithGravity(builder, Gravity.START).showWindow();
    }

    private void showAuthTipsDialog() {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.authentication_tips3));
    }

    @Override
    public void onOcrUploaded(String resultToken, int type) {
        // Any type other than frontRequestCode is treated as the back side.
        if (type == frontRequestCode) {
            frontToken = resultToken;
            // backFile was checked non-null in onClick before the front upload started.
            presenter.uploadRealNameImage(backFile.getAbsolutePath(), backRequestCode);
        } else {
            hideLoadingDialog();
            backToken = resultToken;
            runOnUiThread(() -> showAuthTips());
            // Submission happens asynchronously after the setting is read; the loading dialog
            // shown just before stays up until onOcrResult or onOcrSaved hides it.
            Utils.isOpenAuth(isPass -> submitAuth(isPass));
        }
    }

    @Override
    public void onOcrResult(RealCheckDto data) {
        hideLoadingDialog();
        // Only a passing result posts CommonEvent 1004; both paths open the result screen with the
        // status, and a failure adds the message.
        if (data.pass) {
            RxBus.getInstance().post(new CommonEvent(1004));
            ARouterUtils.toRealSuccessActivity(data.status);
        } else {
            ARouterUtils.toRealSuccessActivity(data.status, data.msg);
        }
        finish();
    }

    @Override
    public void onOcrSaved(Boolean realCheckDto) {
        hideLoadingDialog();
        finish();
        // The result screen is opened with status 0 after this screen is finished.
        ARouterUtils.toRealSuccessActivity(0);
    }

    @Override
    public void onOcrReset() {
    }
}

/*
 * Shows the real-person authentication intro and starts the camera flow for a verification photo.
 * initView fills in the tips, picks an avatar with isBoy() and, for users whose isGirl() is true,
 * sets up an icon grid from config. The authenticate button asks for camera permission and, when
 * it is granted, opens RealCameraActivity. onActivityResult takes the returned image path under
 * request code 996, routes to the next authentication step and closes this screen. Of the
 * RealCheckView callbacks, only onRealCheckSubmitted acts.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.adapter.RealPopAdapter;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.mine.R;

import java.util.List;

import app.mine.view.RealCheckView;

import app.account.presenter.RealNameAuthPresenter;

@Router(uri = "/mine/RealAuthenticationActivity")
public class RealAuthenticationActivity extends BaseMvpActivity<RealCheckView, RealNameAuthPresenter> implements View.OnClickListener, RealCheckView {
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    /**
     * Set from the camera result in onActivityResult and also read by onRealCheckSubmitted; null
     * until a result arrives.
     */
    private String imagePath;
    private TextView tipsText;

    /**
     * Callback handed to PermissionUtil. When granted, it routes to RealCameraActivity with
     * request code 0; when denied, it only shows a toast.
     */
    private void openCameraIfGranted(boolean isGranted) {
        if (isGranted) {
            ARouterUtils.toRealCamera(mActivity, 0, RealCameraActivity.class);
        } else {
            toastTip(getString(R.string.no_permission_tips));
        }
    }

    @Override
    public void onRealCheckSubmitted(Boolean data) {
        // Hides the loading dialog, then routes with code 0 and the current imagePath.
        hideLoadingDialog();
        ARouterUtils.toRealAuthentication(0, imagePath, null);
    }

    @Override
    public void onRealCheckLoaded(RealCheckDto dto) {
    }

    @Override
    public void onRealCheckError(String msg) {
    }

    @Override
    public void onRealCheckResult(RealCheckDto dto) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.real_person_authentication)).build();
        ImageView avatarView = findViewById(com.evsato.lib_common.R.id.iv_true_avatar);
        tipsText = findViewById(R.id.rela_tips);
        // The tips text is hidden for users whose isBoy() is true.
        tipsText.setVisibility(userService.getUserInfo().isBoy() ? View.GONE : View.VISIBLE);
        RecyclerView realRecycler = findViewById(R.id.real_recy);
        View tipsIcon = findViewById(R.id.ivRealTips);
        ConfigInfo configInfo = userService.getConfigInfo();
        if (userService.getUserInfo().isGirl() && configInfo != null && configInfo.sys != null && configInfo.sys.content != null) {
            // For girl users, the icons are read only when configInfo.sys.content is present.
            List<ConfigInfo.RealIcon> real_icon = configInfo.sys.content.real_icon;
            if (real_icon != null && real_icon.size() > 0) {
                realRecycler.setVisibility(View.GONE);
                tipsIcon.setVisibility(View.VISIBLE);
                int size = configInfo.sys.content.real_icon.size();
                // The span count is the icon count capped at 4. Example: 6 icons give 4 columns,
                // and 2 icons give 2 columns.
                realRecycler.setLayoutManager(new GridLayoutManager(mContext, Math.min(size, 4)));
                RealPopAdapter adapter = new RealPopAdapter(configInfo.sys.content.real_icon);
                realRecycler.setAdapter(adapter);
            }
        }
        // The avatar depends only on isBoy(), so any user for whom it is false gets
        // ic_true_avatar.
        avatarView.setImageResource(userService.getUserInfo().isBoy() ? R.mipmap.ic_boy_true_avatar : R.mipmap.ic_true_avatar);

        findViewById(R.id.tv_authentication).setOnClickListener(this);
        TextView tvTip = findViewById(R.id.tv_tip);
        // The first line depends on isGirl(); each later line starts with a newline and a
        // middle-dot bullet.
        CharSequence tipText = new SpannableStringUtils.Builder()
                .append(getString(userService.getUserInfo().isGirl() ? R.string.take_photo_tips3 : R.string.take_photo_tips4))
                .append("\n\u00b7 ")
                .append(getString(R.string.take_photo_tips2))
                .append("\n\u00b7 ")
                .append(getString(R.string.take_photo_tips))
                .create();
        tvTip.setText(tipText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 996 with non-null data is handled. The path is read from
            // "extra_path" and routed with code -1, and finish() removes this screen so back
            // navigation skips it.
            if (requestCode != 909 && requestCode == 996 && data != null) {
                imagePath = data.getStringExtra("extra_path");
                ARouterUtils.toRealAuthentication(-1, imagePath, null);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_authentication) {
            // mActivity is cast to FragmentActivity, so this screen must be hosted as one; the
            // grant result arrives in openCameraIfGranted.
            PermissionUtil.getPermissionCamera(this::openCameraIfGranted, (FragmentActivity) mActivity);
        }
    }

    @Override
    public RealNameAuthPresenter initPresenter() {
        return new RealNameAuthPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_real_authentication;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }
}

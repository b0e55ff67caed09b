/*
 * Bottom popup whose layout section, button text, icons and click handling are chosen by showType,
 * which is one of "show_is_real", "show_is_party_self" or "show_is_self". The constructor only
 * builds the layout. setShowType stores the type and runs setupView, which finds the RecyclerView,
 * fills the chosen section from the user's ConfigInfo and registers every click listener, so it
 * must be called before the popup can react to taps. A tap on the action button calls MineService
 * and passes the returned RealStatusInfoDto to CommonUtil. The popup is dismissed only after a
 * successful response with data.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.RealPopAdapter;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.ToastUtil;

import locator.ServiceLocator;

import java.util.List;

/**
 * 实名弹窗
 */
public class RealAuthPopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * Assigned in setupView, so it stays null until setShowType has been called.
     */
    private RecyclerView recyclerView;

    /**
     * Default type, but nothing is set up from it until setShowType runs.
     */
    private String showType = "show_is_real";

    public RealAuthPopWindow(Context context) {
        super(context);
    }


    /**
     * 展示图标
     */
    private void showIcons(List<ConfigInfo.RealIcon> img) {
        // A null or empty list leaves the RecyclerView without a layout manager or adapter.
        if (img != null && img.size() > 0) {
            int imgSize = img.size();
            // Columns are capped at 4: 2 icons give 2 columns in one row, while 7 icons give 4
            // columns over two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.min(imgSize, 4));
            recyclerView.setLayoutManager(gridLayoutManager);
            RealPopAdapter adapter = new RealPopAdapter(img);
            recyclerView.setAdapter(adapter);
        }
    }

    private void loadSelfInfo() {
        MineService mineService = ServiceLocator.of(MineService.class).get();
        mineService.getSelfInfo(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
            @Override
            public void onSuccess(BaseResponse<RealStatusInfoDto> response) {
                if (response.getData() != null) {
                    // Only the party-self type passes a target route and the type; "show_is_self"
                    // uses the single-argument overload.
                    if (TextUtils.equals(showType, "show_is_party_self")) {
                        CommonUtil.performSelf(response.getData(), "/mine/SelfCheckActivity", showType);
                    } else {
                        CommonUtil.performSelf(response.getData());
                    }

                    // Dismissal waits for a response with data, so a null payload leaves the popup
                    // open with no message.
                    RealAuthPopWindow.this.dismiss();
                }
            }
        });
    }

    private void setupView() {
        RelativeLayout selfRoot = (RelativeLayout) findViewById(R.id.self_root);
        TextView realBtn = (TextView) findViewById(R.id.real_btn);
        recyclerView = (RecyclerView)
                findViewById(R.id.real_recy);
        ImageView realImageView = findViewById(R.id.iv_real);

        UserProviderService userProviderService = ServiceLocator.of(UserProviderService.class).get();
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // If the config, its sys or its content is missing, no section is made visible, but the
        // avatar and click listeners below are still set.
        if (configInfo != null && configInfo.sys != null && configInfo.sys.content != null) {
            switch (showType) {
                case "show_is_real":
                case "show_is_party_self":
                    findViewById(R.id.real_root).setVisibility(View.VISIBLE);
                    TextView real_hint = findViewById(R.id.real_hint);
                    // Both cases share the visible root and image, and this inner check picks the
                    // button text, the icon list and the warning text for each.
                    if (TextUtils.equals(showType, "show_is_real")) {
                        realBtn.setText(getContext().getString(R.string.real_person_authentication));
                        showIcons(configInfo.sys.content.real_icon);
                        real_hint.setText(configInfo.sys.content.real_warn);
                    } else if (TextUtils.equals(showType, "show_is_party_self")) {
                        realBtn.setText(getContext().getString(R.string.real_name_authentication));
                        showIcons(configInfo.sys.content.party_self_icon);
                        real_hint.setText(configInfo.sys.content.party_self_warn);
                    }
                    // The same real_img is shown for both the real and the party-self type.
                    GlideUtils.loadRoundImage(getContext(), realImageView, configInfo.sys.content.real_img);
                    break;
                // This type shows the self_root section instead of real_root and hides img_red.
                case "show_is_self":
                    selfRoot.setVisibility(View.VISIBLE);
                    findViewById(R.id.img_red).setVisibility(View.GONE);
                    TextView tvTitle = findViewById(R.id.tv_title);
                    tvTitle.setText(configInfo.sys.content.before_girl_to_boy_not_self);
                    break;
            }
        }

        ImageView iv_avatar = findViewById(R.id.iv_avatar);

        findViewById(R.id.viewClose).setOnClickListener(this);
        findViewById(R.id.real_btn).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        findViewById(R.id.tv_real_name).setOnClickListener(this);

        // The placeholder is the boy image when sex is 1 and the girl image for any other value.
        GlideUtils.loadRoundImage(getContext(), iv_avatar, userProviderService.getUserInfo().getIcon(), userProviderService.getUserInfo().getSex() == 1 ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);

    }

    /**
     * Public, so callers can also start the real-name flow directly. Like loadSelfInfo, it only
     * dismisses when the response carries data.
     */
    public void loadRealInfo() {
        MineService mineService = ServiceLocator.of(MineService.class).get();
        mineService.getRealInfo(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
            @Override
            public void onSuccess(BaseResponse<RealStatusInfoDto> response) {
                if (response.getData() != null) {
                    CommonUtil.performReal(response.getData());
                    RealAuthPopWindow.this.dismiss();
                }
            }
        });
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_real_auth);
    }

    /**
     * Calling this again re-runs setupView, which refreshes the views and registers the listeners
     * once more.
     */
    public void setShowType(String showType) {
        this.showType = showType;
        setupView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_real_name and real_btn act the same; the action depends only on showType.
        if (id == R.id.tv_real_name || id == R.id.real_btn) {

            switch (showType) {
                case "show_is_self":
                case "show_is_party_self":
                    loadSelfInfo();
                    break;
                case "show_is_real":
                    UserProviderService userProviderService = ServiceLocator.of(UserProviderService.class).get();
                    ConfigInfo configInfo = userProviderService.getConfigInfo();
                    // The phone-binding gate applies only when the config says
                    // is_open_binding_phone == 1. If the config or its sys is missing, the gate is
                    // skipped and loadRealInfo runs directly.
                    if (configInfo != null && configInfo.sys != null && configInfo.sys.is_open_binding_phone == 1) {
                        if (userProviderService.getUserInfo().is_bind_phone == 1) {
                            loadRealInfo();
                        } else {
                            // An unbound phone only shows a toast, and the popup stays open.
                            ToastUtil.showToast(getContext(), getContext().getString(R.string.verify_bind_phone_hint));
                        }
                    } else {
                        loadRealInfo();
                    }
                    break;
            }

        } else if (id == R.id.iv_close || id == R.id.viewClose) {
            dismiss();
        }
    }
}

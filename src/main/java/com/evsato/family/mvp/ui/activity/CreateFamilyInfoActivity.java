/*
 * Creates a family from a name and an avatar picture. The commit button is enabled only when a
 * picture path is set and the name is non-empty. Both the text watcher and the picker result
 * re-check this. Commit passes the name and path to the presenter's uploadFamilyAvatar. When
 * onInfoLoaded then receives non-null data, the screen posts event 1014 and finishes.
 */
package com.evsato.family.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.SoftHideKeyBoardUtil;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.widget.InputLengthFilter;

import java.util.List;

import app.family.view.FamilyInfoView;

import app.family.presenter.FamilyInfoPresenter;

@Router(uri = "/family/CreateFamilyInfoActivity")
public class CreateFamilyInfoActivity
        extends BaseMvpActivity<FamilyInfoView, FamilyInfoPresenter> implements View.OnClickListener, FamilyInfoView {

    private ImageView ivAvatar;
    private TextView tvCommit, tvNumber,tvMenu;
    private EditText etFamilyName;
    /**
     * Request code given to the picture picker and checked again in onActivityResult to recognise
     * its result.
     */
    private final int requestCodePic = 10000;
    /**
     * Path of the chosen picture; it stays null until a pick succeeds, which keeps commit
     * disabled.
     */
    private String picturePath;
    /**
     * One limit shared by the input filter and the counter label.
     */
    private final int maxNameLength = 20;

    private void initInputListeners() {
        ivAvatar.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvMenu.setOnClickListener(this);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        etFamilyName.setFilters(new InputFilter[]{new InputLengthFilter(maxNameLength)});
        // The counter is clamped to the limit; if judgeTextLength returned 25, the label would
        // read "20/20".
        int currentNameLength = Math.min(StringUtils.judgeTextLength(etFamilyName.getText().toString()), maxNameLength);
        tvNumber.setText(currentNameLength + "/" + maxNameLength);
        etFamilyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int num = Math.min(StringUtils.judgeTextLength(s.toString()), maxNameLength);
                tvNumber.setText(num + "/" + maxNameLength);
                // Enabling needs both a picked picture and a non-zero length, so typing alone
                // never enables commit.
                if (!TextUtils.isEmpty(picturePath) && num!=0) {
                    tvCommit.setBackgroundResource(R.drawable.bg_orange_enable);
                    tvCommit.setTextColor(ContextCompat.getColor(CreateFamilyInfoActivity.this, R.color.color_normal));
                    tvCommit.setEnabled(true);
                } else {
                    tvCommit.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
                    tvCommit.setTextColor(ContextCompat.getColor(CreateFamilyInfoActivity.this, R.color.color_light_font));
                    tvCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onInfoLoaded(FamilyInfoDto data) {
        if (data != null) {
            RxBus.getInstance().post(new CommonEvent(1014));
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);//解决键盘遮挡布局问题
        ivAvatar =findViewById(R.id.iv_avatar);
        tvCommit =findViewById(R.id.tv_commit);
        tvNumber =findViewById(R.id.tv_number);
        etFamilyName =findViewById(R.id.tv_family_name);
        tvMenu =findViewById(R.id.toolbar_tv_menu);
        initInputListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request code, leaves the current picture and
        // button state untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodePic) {
                    List<LocalMedia> localMedia =  PictureSelector.obtainSelectorList(data);
                // Only the first selected item is used; an empty or null list changes nothing.
                if (localMedia != null && localMedia.size() > 0) {

                    // The compressed file is preferred when it exists, otherwise the original path
                    // is used.
                    if (localMedia.get(0).isCompressed()){
                        picturePath =localMedia.get(0).getCompressPath();
                    }else {
                        picturePath =localMedia.get(0).getPath();
                    }

                    // The menu entry appears after the first pick and opens the picker again, so
                    // the picture can be replaced.
                    tvMenu.setVisibility(View.VISIBLE);
                    GlideUtils.loadRoundImage(this, ivAvatar, picturePath,15);
                    // Here the name is only checked for emptiness, while the text watcher checks
                    // the clamped length.
                    if (!TextUtils.isEmpty(picturePath) && !TextUtils.isEmpty(etFamilyName.getText().toString())) {
                        tvCommit.setBackgroundResource(R.drawable.bg_orange_enable);
                        tvCommit.setTextColor(ContextCompat.getColor(CreateFamilyInfoActivity.this, R.color.color_normal));
                        tvCommit.setEnabled(true);
                    } else {
                        tvCommit.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
                        tvCommit.setTextColor(ContextCompat.getColor(CreateFamilyInfoActivity.this, R.color.color_light_font));
                        tvCommit.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.iv_avatar|| id == R.id.toolbar_tv_menu) {
            // 选择图片
            ChoosePicUtils.picSingle(this, requestCodePic);
        } else if (id == R.id.tv_commit) {
            String familyNames = etFamilyName.getText().toString();
            // picturePath is non-null here only if a pick succeeded, because tapping is possible
            // only while the button is enabled.
            p.uploadFamilyAvatar(familyNames,picturePath);
        }
    }

    @Override
    public FamilyInfoPresenter initPresenter() {
        return new FamilyInfoPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_family_info;
    }
}

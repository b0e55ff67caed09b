package com.evsato.family.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.GlideUtils;

import app.family.presenter.FamilyDetailPresenter;
import app.family.view.FamilyInfoView;

/**
 * A family's page: avatar, name, number, member count and intro, with a button to ask to join.
 * Opened with the family's id as "family_id" (ARouterUtils.toFamilyDetail) or "familyId"
 * (SearchFamilyActivity).
 */
@Router(uri = "/family/FamilyDetailActivity")
public class FamilyDetailActivity extends BaseMvpActivity<FamilyInfoView, FamilyDetailPresenter> implements FamilyInfoView {
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvId;
    private TextView tvNumber;
    private TextView tvDesc;
    private TextView tvApply;
    private int familyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_family_detail;
    }

    @Override
    public FamilyDetailPresenter initPresenter() {
        return new FamilyDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.family_detail)).build();
        familyId = getIntent().getIntExtra("family_id", getIntent().getIntExtra("familyId", 0));
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvId = findViewById(R.id.tv_id);
        tvNumber = findViewById(R.id.tv_number);
        tvDesc = findViewById(R.id.tv_desc);
        tvApply = findViewById(R.id.tv_apply);
        tvApply.setOnClickListener(v -> p.applyFamily(familyId));
    }

    @Override
    protected void initData() {
        super.initData();
        p.loadFamilyDetail(familyId);
    }

    @Override
    public void onInfoLoaded(FamilyInfoDto info) {
        if (info == null) {
            return;
        }
        GlideUtils.loadRoundImage(this, ivAvatar, info.icon, 10);
        tvName.setText(info.family_name);
        tvId.setText("ID:" + info.family_id);
        tvNumber.setText(info.user_count + getString(R.string.people_txt));
        tvDesc.setText(info.intro);
        // A member (role_id above 0) has nothing to ask for.
        tvApply.setVisibility(info.role_id > 0 ? View.GONE : View.VISIBLE);
    }
}

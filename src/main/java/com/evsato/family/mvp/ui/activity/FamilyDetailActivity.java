package com.evsato.family.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;

import app.family.presenter.FamilyDetailPresenter;
import app.family.view.FamilyInfoView;

/**
 * A family's page: avatar, name, number, member count and intro, with a button to ask to join.
 * A member finds the family's own settings here: its members (its chat room's members), the join
 * condition, the blacklist, sharing the family and the recruiting list.
 * Opened with the family's id as "family_id" (ARouterUtils.toFamilyDetail) or "familyId"
 * (SearchFamilyActivity); family 0 is the user's own family, and a user without one finds the
 * family search and the creation's first step here.
 */
@Router(uri = "/family/FamilyDetailActivity")
public class FamilyDetailActivity extends BaseMvpActivity<FamilyInfoView, FamilyDetailPresenter> implements FamilyInfoView {
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvId;
    private TextView tvNumber;
    private TextView tvDesc;
    private TextView tvApply;
    private View settings;
    private View noFamily;
    private int familyId;
    private String tid;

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
        settings = findViewById(R.id.ll_custom);
        findViewById(R.id.tv_members).setOnClickListener(v -> startActivity(new Intent(this, RoomMemberActivity.class).putExtra("rid", tid)));
        findViewById(R.id.tv_join_condition).setOnClickListener(v -> startActivity(new Intent(this, ChangeJoinConditionActivity.class)));
        findViewById(R.id.tv_black_list).setOnClickListener(v -> startActivity(new Intent(this, FamilyBlackListActivity.class).putExtra("extra_id", familyId)));
        findViewById(R.id.tv_share).setOnClickListener(v -> ARouterUtils.toUserShareList("apply_family"));
        findViewById(R.id.tv_recruit).setOnClickListener(v -> startActivity(new Intent(this, FamilyRecruitActivity.class)));
        // Family 0 is the user's own; until it loads, a user without one finds or creates a family here.
        noFamily = findViewById(R.id.ll_no_family);
        noFamily.setVisibility(familyId == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_find_family).setOnClickListener(v -> startActivity(new Intent(this, SearchFamilyActivity.class)));
        findViewById(R.id.tv_create_family).setOnClickListener(v -> startActivity(new Intent(this, CreateFamilyPrerequisitesActivity.class)));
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
        tid = info.tid;
        familyId = info.family_id;
        noFamily.setVisibility(View.GONE);
        // A member (role_id above 0) has nothing to ask for, and has the family's settings.
        tvApply.setVisibility(info.role_id > 0 ? View.GONE : View.VISIBLE);
        settings.setVisibility(info.role_id > 0 ? View.VISIBLE : View.GONE);
    }
}

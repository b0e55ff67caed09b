/*
 * Lets a family owner choose how others may join: the first option (type 0), the second (type 2),
 * or custom rules (type 1) with boy and girl level limits and an auto-approve toggle. initData
 * creates empty request objects and asks the presenter for the saved rule and the family config.
 * Their results arrive in onJoinRuleSaved and onConfigLoaded, and clicks then edit joinRuleReq and
 * joinRule in place. Submit sends the request through saveJoinRule, and onSaveResult closes the
 * screen on success.
 */
package com.evsato.family.mvp.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.RxBus;

import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyConfigDto;
import com.evsato.family.entity.req.JoinRuleReq;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.Utils;

import app.family.view.FamilyConfigView;

import app.family.presenter.JoinRulePresenter;

/**
 * 申请加入的条件
 */
public class ChangeJoinConditionActivity extends BaseMvpActivity<FamilyConfigView, JoinRulePresenter>
        implements
        View.OnClickListener, FamilyConfigView {

    //加入方式
    private TextView tvEveryUser;
    private TextView tvAllUser;
    private TextView tvCustom;

    //自定义加入条件
    private TextView tvCustomUser;
    private TextView tvGirlLevel;
    private TextView tvBoyLevel;
    private LinearLayout llCustom;
    private RelativeLayout rootLayout;

    /**
     * Request being edited; it starts empty in initData and is replaced whole when the saved rule
     * loads.
     */
    private JoinRuleReq joinRuleReq;
    /**
     * Custom rule edited by the level pickers and the auto toggle; it is only replaced when the
     * loaded rule carries non-null rules.
     */
    private JoinRuleReq.JoinRule joinRule;

    /**
     * Stays null until onConfigLoaded runs, which keeps the level pickers from opening.
     */
    private FamilyConfigDto familyConfig;//配置相关信息

    private void bindClickListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.rl_boy).setOnClickListener(this);
        findViewById(R.id.rl_girl).setOnClickListener(this);
        tvEveryUser.setOnClickListener(this);
        tvCustomUser.setOnClickListener(this);
        tvAllUser.setOnClickListener(this);
        tvCustom.setOnClickListener(this);
        llCustom.setOnClickListener(this);
    }

    @Override
    public void onSaveResult(Boolean success) {
        if (success) {
            RxBus.getInstance().post(new CommonEvent(1009));
            toastTip(getString(R.string.modify_success));
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        joinRuleReq = new JoinRuleReq();
        joinRule = new JoinRuleReq.JoinRule();
        // Both loads are started here, so a tap can happen before either result has arrived.
        p.loadJoinRule();
        p.loadFamilyConfig();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvEveryUser = findViewById(R.id.tv_every_user);
        tvAllUser = findViewById(R.id.tv_all_user);
        tvCustom = findViewById(R.id.tv_custom);
        tvCustomUser = findViewById(R.id.tv_custom_user);
        llCustom = findViewById(R.id.ll_custom);
        rootLayout = findViewById(R.id.root);
        tvGirlLevel = findViewById(R.id.tv_girl_level);
        tvBoyLevel = findViewById(R.id.tv_boy_level);
        bindClickListeners();
    }

    @Override
    public void onJoinRuleSaved(JoinRuleReq joinRuleReq) {
        this.joinRuleReq = joinRuleReq;
        // The chosen option is always passed first to applyCheckIcons, followed by the two others.
        if(joinRuleReq.type==0){
            p.applyCheckIcons(ChangeJoinConditionActivity.this, tvEveryUser, tvAllUser, tvCustom);
            llCustom.setVisibility(View.GONE);
        } else if(joinRuleReq.type==2){
            p.applyCheckIcons(ChangeJoinConditionActivity.this, tvAllUser, tvEveryUser, tvCustom);
            llCustom.setVisibility(View.GONE);
        }  else {
            p.applyCheckIcons(ChangeJoinConditionActivity.this, tvCustom, tvAllUser, tvEveryUser);
            llCustom.setVisibility(View.VISIBLE);
            if(joinRuleReq.rules!=null){
                this.joinRule = joinRuleReq.rules;
                tvBoyLevel.setText(joinRuleReq.rules.boy_rich_level);
                tvGirlLevel.setText(joinRuleReq.rules.girl_charm_level);
                Drawable autoIcon = this.joinRuleReq.rules.is_auto == 1
                        ? Utils.getDrawable(R.mipmap.family_ic_check_selector) : Utils.getDrawable(R.mipmap.family_ic_check_normal);
                tvCustomUser.setCompoundDrawablesWithIntrinsicBounds(autoIcon, null, null, null);
            } else {
                Drawable autoIcon =  Utils.getDrawable(R.mipmap.family_ic_check_normal);
                tvCustomUser.setCompoundDrawablesWithIntrinsicBounds(autoIcon, null, null, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.submit) {
            if(this.joinRuleReq!=null){
                // Type 0 sends no rules. Types 1 and 2 both send the current level texts, read
                // back from the two labels.
                if(this.joinRuleReq.type==0){
                    this.joinRuleReq.rules = null;
                } else {
                    this.joinRule.boy_rich_level = tvBoyLevel.getText().toString();
                    this.joinRule.girl_charm_level = tvGirlLevel.getText().toString();
                    this.joinRuleReq.rules = this.joinRule;
                }
                p.saveJoinRule(this.joinRuleReq);
            }
        } else if (id == R.id.tv_every_user) {
            // Each option tap changes only the type; joinRule is left as it is, so switching back
            // to custom still has the earlier values.
            this.joinRuleReq.type = 0;
            p.applyCheckIcons(ChangeJoinConditionActivity.this, tvEveryUser, tvAllUser, tvCustom);
            llCustom.setVisibility(View.GONE);
        } else if (id == R.id.tv_all_user) {
            this.joinRuleReq.type = 2;
            p.applyCheckIcons(ChangeJoinConditionActivity.this, tvAllUser, tvEveryUser, tvCustom);
            llCustom.setVisibility(View.GONE);
        } else if (id == R.id.tv_custom) {
            this.joinRuleReq.type = 1;
            p.applyCheckIcons(ChangeJoinConditionActivity.this, tvCustom, tvAllUser, tvEveryUser);
            llCustom.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_boy) {
            // The current level, or "0" if there is no rule, is passed as the picker's starting
            // value.
            String level = joinRule != null ? joinRule.boy_rich_level : "0";
            // The picker is shown only once the config has loaded with a level list; before that,
            // the tap does nothing.
            if (familyConfig != null && familyConfig.boy_rich_level != null) {
                p.showLevelPicker(this, 1, familyConfig.boy_rich_level, rootLayout, level);
            }
        } else if (id == R.id.rl_girl) {
            String level = joinRule != null ? joinRule.girl_charm_level : "0";
            if (familyConfig != null && familyConfig.girl_charm_level != null) {
                p.showLevelPicker(this, 2, familyConfig.girl_charm_level, rootLayout, level);
            }
        } else if (id == R.id.tv_custom_user) {
            // Flips between 0 and 1; any value other than 1 becomes 1, and the icon is redrawn to
            // match.
            joinRule.is_auto = joinRule.is_auto == 1 ? 0 : 1;
            Drawable autoIcon = joinRule.is_auto == 1
                    ? Utils.getDrawable(R.mipmap.family_ic_check_selector) : Utils.getDrawable(R.mipmap.family_ic_check_normal);
            tvCustomUser.setCompoundDrawablesWithIntrinsicBounds(autoIcon, null, null, null);
        }
    }


    @Override
    public void onJoinRuleError(int type, String level) {
        // type matches the 1 (boy) or 2 (girl) passed to showLevelPicker; any other value is
        // written to the girl level.
        if (type == 1) {
            tvBoyLevel.setText(level);
            joinRule.boy_rich_level = tvBoyLevel.getText().toString();
        } else{
            tvGirlLevel.setText(level);
            joinRule.girl_charm_level = tvGirlLevel.getText().toString();
        }
        // Reattaches joinRule so that joinRuleReq carries the picked level even before submit.
        this.joinRuleReq.rules = joinRule;
    }

    @Override
    public JoinRulePresenter initPresenter() {
        return new JoinRulePresenter();
    }

    @Override
    public void onConfigLoaded(FamilyConfigDto data) {
        this.familyConfig = data;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_join_condition;
    }
}

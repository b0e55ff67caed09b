/*
 * Shows a level introduction for one of two level kinds, wealth when the "type" argument is 0 and
 * charm otherwise, together with the current user's level and progress. newInstance packs the kind
 * and level into arguments, and initUI reads them back and binds the views. initData then fills
 * the static parts (avatar, name, banner background, tier grid, list of ways to earn) and asks the
 * presenter for live numbers through loadGradeLevel. Those numbers come back through
 * onGradeLoaded, which writes the level text, the totals, the distance to the next level and the
 * progress bar. Every step reads the shared levelType and level fields, so the arguments must be
 * read before initData runs.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.GradeIntroduceAdapter;
import com.evsato.mine.adapter.GradeLevelNameAdapter;
import com.evsato.mine.entity.dto.GradeIntroduceInfo;
import com.evsato.mine.entity.dto.GradeLevelDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.mine.view.GradeView;

import app.account.presenter.GradeLevelPresenter;

/**
 * 等级介绍
 *
 */
public class GradeIntroduceFragment extends BaseMvpFragment<GradeView, GradeLevelPresenter> implements GradeView {

    private TextView typeView, typeTipView, levelView, totalView, tipView, endLevelView, nameView;
    private HeadImageView avatarView;
    private View bgView;
    private RecyclerView charmLevelList, levelNameList;
    private ProgressBar progressBar;
    private int levelType;//0 财富 1 魅力
    /**
     * Level passed in by the caller; only initData uses it, to pick the banner gradient, while
     * onGradeLoaded shows the server's dto.level instead.
     */
    private int level;
    /**
     * Looked up once when the fragment object is built; initData skips the avatar and name when
     * getUserInfo returns null.
     */
    UserProviderService userProvider= ARouterUtils.getService(UserProviderService.class);;
    private static final String ARG_TYPE = "type";
    private static final String ARG_LEVEL = "level";

    /**
     * Stores type and level in the arguments Bundle so initUI can read them back; a missing key
     * reads as 0, which gives the wealth kind and level 0.
     */
    public static GradeIntroduceFragment newInstance(int type, int level) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_LEVEL, level);

        GradeIntroduceFragment fragment = new GradeIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGradeLoaded(GradeLevelDto dto) {
        // The label and prefix follow levelType, while the number after them comes from the server
        // dto.
        levelView.setText((levelType == 0 ? getString(R.string.rich_level) : getString(R.string.charm_level)) + dto.level);
        totalView.setText((levelType == 0 ? getString(R.string.current_wealth_value_txt) : getString(R.string.current_charm_value_txt)) + "：" + dto.total);
        // At or above the maximum there is no next level, so the full tip replaces the remaining
        // amount and the next-level label is blanked.
        if (dto.level >= dto.max) {
            tipView.setText(getString(levelType == 0 ? R.string.wealth_value_full_tips : R.string.charm_value_full_tips));
            endLevelView.setText("");
        } else {
            tipView.setText(getString(R.string.far_from_upgrading) + "：" + dto.diff);
            // E.g. dto.level 12 shows LV13 at the end of the bar.
            endLevelView.setText("LV" + (dto.level + 1));
        }
        // The percent is total / (total + diff), rounded up to two decimals and then scaled by
        // 100. Total 1 and diff 2 give 0.333..., which rounds up to 0.34 and shows as 34; total 30
        // and diff 70 give exactly 30.
        BigDecimal now = new BigDecimal(dto.total);
        BigDecimal total = new BigDecimal(dto.total + "").add(new BigDecimal(dto.diff + "")); // 分母
        BigDecimal res = now.divide(total, 2, RoundingMode.UP).multiply(new BigDecimal("100"));
        progressBar.setProgress(res.intValue());
        // getActivity returns null once the fragment is detached, so only the drawable swap is
        // skipped then; the progress value above is still set.
        if (getActivity() != null) {
            Drawable progressDrawable = ContextCompat.getDrawable(getActivity(), levelType == 0 ? R.drawable.progress_drawable_bg : R.drawable.progress_drawable_bg_tyan);
            progressBar.setProgressDrawable(progressDrawable);
        }
    }

    @Override
    protected void initData() {
        if (userProvider.getUserInfo() != null) {
            // The avatar placeholder is the boy image when sex is 1 and the girl image for any
            // other value.
            GlideUtils.loadImage(getActivity(), avatarView, userProvider.getUserInfo().getIcon(), userProvider.getUserInfo().getSex() == 1 ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);
            nameView.setText(userProvider.getUserInfo().getNickname());
        }
        // 名称
        String name = getString(levelType == 0 ? R.string.rich_level : R.string.charm_level);
        List<GradeIntroduceInfo> levelNames = new ArrayList<>();
        if (levelType == 0) {
            // Starts the request whose result arrives in onGradeLoaded; the key is "rich" in this
            // branch and "charm" in the other.
            presenter.loadGradeLevel("rich");
            typeView.setText(getString(R.string.what_is_rich_level));
            typeTipView.setText(getString(R.string.rich_level_tips));
            // The banner is picked by tiers of ten. E.g. level 15 fails the first test and matches
            // level <= 20. A negative level also fails the first test, so it takes the 11–20
            // gradient, and anything above 50 takes the last one.
            if (level >= 0 && level < 11) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_1);
            } else if (level <= 20) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_11);
            } else if (level <= 30) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_21);
            } else if (level <= 40) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_31);
            } else if (level <= 50) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_41);
            } else {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_51);
            }
            // Six tier cards, each holding a background image, its starting level as text, the
            // kind name and its level range.
            int bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_1 : R.mipmap.mine_bg_charm_1;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "0", name, "0～10"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_11 : R.mipmap.mine_bg_charm_11;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "11", name, "11～20"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_21 : R.mipmap.mine_bg_charm_21;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "21", name, "21～30"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_31 : R.mipmap.mine_bg_charm_31;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "31", name, "31～40"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_41 : R.mipmap.mine_bg_charm_41;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "41", name, "41～50"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_51 : R.mipmap.mine_bg_charm_51;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "51", name, "51～60"));
        } else {
            presenter.loadGradeLevel("charm");
            typeView.setText(getString(R.string.what_is_charm_value));
            typeTipView.setText(getString(R.string.charm_value_tips));
            // The same tiers of ten as in the wealth branch, but using the other gradient set.
            if (level >= 0 && level < 11) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_1);
            } else if (level <= 20) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_11);
            } else if (level <= 30) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_21);
            } else if (level <= 40) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_31);
            } else if (level <= 50) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_41);
            } else {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_51);
            }
            // The same six tier cards as above; levelType is not 0 here, so each ternary picks the
            // charm image.
            int bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_1 : R.mipmap.mine_bg_charm_1;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "0", name, "0～10"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_11 : R.mipmap.mine_bg_charm_11;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "11", name, "11～20"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_21 : R.mipmap.mine_bg_charm_21;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "21", name, "21～30"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_31 : R.mipmap.mine_bg_charm_31;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "31", name, "31～40"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_41 : R.mipmap.mine_bg_charm_41;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "41", name, "41～50"));
            bgUrl = levelType == 0 ? R.mipmap.bg_local_tyran_51 : R.mipmap.mine_bg_charm_51;
            levelNames.add(new GradeIntroduceInfo(bgUrl, "51", name, "51～60"));
        }

        // Seven ways to raise the value, in fixed order. Icon and title are fixed per row, and the
        // text is worded for giving (wealth) or receiving (charm).
        List<GradeIntroduceInfo> data = new ArrayList<>();
        int icon = R.mipmap.mine_ic_charm_gift;
        String title = getString(levelType == 0 ? R.string.send_gifts : R.string.receive_gifts);
        String content = getString(levelType == 0 ? R.string.private_chat_or_send_gifts_increase_wealth_value : R.string.receive_gifts_increase_charm_value);
        data.add(new GradeIntroduceInfo(icon, title, content));

        icon = R.mipmap.mine_ic_charm_accost;
        title = getString(levelType == 0 ? R.string.accost_txt : R.string.reply_accost);
        content = getString(levelType == 0 ? R.string.accost_increase_wealth_value : R.string.reply_accost_increase_charm_value);
        data.add(new GradeIntroduceInfo(icon, title, content));

        icon = R.mipmap.mine_ic_charm_message;
        title = getString(R.string.private_chat);
        content = getString(levelType == 0 ? R.string.chat_with_someone_increase_wealth_value : R.string.reply_accost_and_message_increase_charm_value);
        data.add(new GradeIntroduceInfo(icon, title, content));

        icon = R.mipmap.mine_ic_charm_voice;
        title = getString(R.string.voice_call_txt);
        content = getString(levelType == 0 ? R.string.the_longer_active_voice_call_time_the_faster_upgrade : R.string.the_longer_receive_voice_call_time_the_faster_upgrade);
        data.add(new GradeIntroduceInfo(icon, title, content));

        icon = R.mipmap.mine_ic_charm_video;
        title = getString(R.string.video_call_txt);
        content = getString(levelType == 0 ? R.string.the_longer_active_video_call_time_the_faster_upgrade : R.string.the_longer_receive_video_call_time_the_faster_upgrade);
        data.add(new GradeIntroduceInfo(icon, title, content));

        icon = R.mipmap.mine_ic_charm_match_voice;
        title = getString(R.string.voice_speed_matching);
        // Both arms name the same string, so the two matched-call rows read the same for either
        // kind.
        content = getString(levelType == 0 ? R.string.the_longer_match_voice_call_time_the_faster_upgrade : R.string.the_longer_match_voice_call_time_the_faster_upgrade);
        data.add(new GradeIntroduceInfo(icon, title, content));

        icon = R.mipmap.mine_ic_charm_match_video;
        title = getString(R.string.video_speed_matching);
        content = getString(levelType == 0 ? R.string.the_longer_match_video_call_time_the_faster_upgrade : R.string.the_longer_match_video_call_time_the_faster_upgrade);
        data.add(new GradeIntroduceInfo(icon, title, content));

        // Fresh adapters are built on each initData call and replace whatever the lists showed
        // before.
        GradeIntroduceAdapter adapter = new GradeIntroduceAdapter();
        adapter.setList(data);
        charmLevelList.setAdapter(adapter);

        GradeLevelNameAdapter levelNameAdapter = new GradeLevelNameAdapter();
        levelNameAdapter.setList(levelNames);
        levelNameList.setAdapter(levelNameAdapter);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without arguments both fields keep their default of 0.
        if (getArguments() != null) {
            levelType = getArguments().getInt(ARG_TYPE);
            level = getArguments().getInt(ARG_LEVEL);
        }
        bgView = getView(R.id.view_bg);
        avatarView = getView(R.id.iv_avatar);
        nameView = getView(R.id.tv_name);
        tipView = getView(R.id.tv_tip);
        endLevelView = getView(R.id.tv_end_level);
        levelView = getView(R.id.tv_level);
        totalView = getView(R.id.tv_total);
        progressBar = getView(R.id.progress_bar);
        // A max of 100 matches the percent computed in onGradeLoaded.
        progressBar.setMax(100);
        typeView = getView(R.id.tv_type);
        typeTipView = getView(R.id.tv_type_tip);
        charmLevelList = getView(R.id.rv_charm_level);
        charmLevelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        levelNameList = getView(R.id.rv_level_name);
        // Two columns, so the six tier cards form three rows.
        levelNameList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Nested scrolling is turned off so both lists move with their scrolling parent instead of
        // scrolling on their own.
        charmLevelList.setNestedScrollingEnabled(false);
        levelNameList.setNestedScrollingEnabled(false);
    }

    @Override
    protected GradeLevelPresenter initPresenter() {
        return new GradeLevelPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_grade_introduce;
    }
}

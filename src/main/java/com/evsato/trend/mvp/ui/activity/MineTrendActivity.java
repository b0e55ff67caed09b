/*
 * Shows a list of posts for either the signed-in user or another user by adding a
 * CustomTrendFragment to the fragment container, chosen from the "id" and "name" Intent extras.
 * initView wires the views and click handlers before initContent uses them. Tapping the send area
 * or the publish icon opens a SendTrendPop. A result from the picture selector forwards the chosen
 * media to SendTrendActivity. No presenter is used.
 */
package com.evsato.trend.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.widget.pop.SendTrendPop;
import com.evsato.trend.R;
import com.evsato.trend.mvp.ui.fragment.CustomTrendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态
 */
@Router(uri = "/trend/mineTrendActivity")
public class MineTrendActivity extends BaseMvpActivity implements CustomTrendFragment.TrendFragmentListener, View.OnClickListener {

    /**
     * Looked up once when the activity is created. onClick passes its user info to
     * CommonUtil.hasPerformAccost before opening the send pop.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    private TextView titleView;
    private LinearLayoutManager layoutManager;
    private CustomTrendFragment trendFragment;
    private LinearLayout sendLayout;
    private ImageView publishView;

    /**
     * Created on the first send tap and reused for every later one.
     */
    private SendTrendPop sendPop;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_trend;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
    private void initContent() {
        // A missing or empty "id" selects the own-posts view. With an id, the title is formatted
        // from "name" and the publish icon is hidden, so the icon appears only in the own view.
        String userId = getIntent().getStringExtra("id");
        String userName = getIntent().getStringExtra("name");
        LottieAnimationView animationView = (LottieAnimationView)findViewById(R.id.animation_view);
        animationView.setImageAssetsFolder("gift/");

        publishView.setVisibility(TextUtils.isEmpty(userId)?View.VISIBLE:View.GONE);
        if (TextUtils.isEmpty(userId)) {//   show my info
            publishView.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.my_dynamic));
            // -1 is passed as the user id for the own-posts case. The first argument is 0 in both
            // branches.
            trendFragment = CustomTrendFragment.newInstance(0, -1, this);
        } else {
            titleView.setText(String.format(getString(R.string.the_dynamics_of),userName));
            publishView.setVisibility(View.GONE);
            // The "id" extra must be decimal text that fits in a long, or Long.parseLong throws
            // NumberFormatException.
            trendFragment = CustomTrendFragment.newInstance(0, Long.parseLong(userId), this);
        }
        // The fragment is placed in fragment_container with this activity as its
        // TrendFragmentListener.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, trendFragment).commit();

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        sendLayout = (LinearLayout) findViewById(R.id.ll_down_send);
        publishView = (ImageView) findViewById(R.id.iv_publish);
        sendLayout.setOnClickListener(this);
        publishView.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        titleView = findViewById(R.id.toolbar_title);
        // Must stay last: initContent uses publishView and titleView, which are null until the
        // lines above assign them.
        initContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST must match the request code the picture selector was started with. An empty
        // selection opens nothing.
        if (resultCode == RESULT_OK && PictureConfig.CHOOSE_REQUEST == requestCode){//动态图片选择返回
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if(selectList.size()>0){
                // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList,
                // not a List.
                ArrayList<LocalMedia> localMedias = new ArrayList<>(selectList);
                Intent intent = new Intent(mContext, SendTrendActivity.class);
                intent.putParcelableArrayListExtra("extra_trend",localMedias);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if(id == R.id.ll_down_send || id == R.id.tv_send || id == R.id.iv_publish) {
            // When hasPerformAccost returns true for the current user info, the tap does nothing
            // and no pop opens.
            if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())){
                return;
            }
            if(sendPop == null) {
                sendPop = new SendTrendPop(mActivity);
            }
            // The pop is always anchored to publishView, even when the tap came from the send
            // layout or tv_send.
            sendPop.showPopupWindow(publishView);
        }
    }
}

/*
 * Builds a game tab page from the presenter's game data: one PartyGameListFragment page per banner
 * game in a ViewPager2, each with an icon tab, plus an optional H5 top banner in a web view.
 * initUI binds the views and exposes JsBridge to page scripts, and initData asks the presenter to
 * load. onPartyGameLoaded then builds the pages, tabs and banner, while the other view callbacks
 * do nothing. refreshCurrentList reaches into the current page's refresh layout and list manager
 * to reload it and scroll it to the top. JsBridge gives the page the user token only when its URL
 * matches the app host, and it can open another web page screen.
 */
package com.evsato.party.mvp.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.entity.PartyGameBean;
import com.evsato.lib_common.entity.PartyGameListBean;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;
import com.evsato.lib_common.widget.X5WebView;
import com.evsato.party.R;
import com.evsato.party.entity.dto.PartyDto;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import party.presenter.PartyGameListPresenter;

import contract.PartyGameListView;

public class PartyGameFragment extends BaseMvpFragment<PartyGameListView, PartyGameListPresenter> implements PartyGameListView {

    private CustomTabLayout tabLayout;
    private RelativeLayout toolBar;
    private ViewPager2 viewPager;
    private ArrayList fragments;

    UserProviderService userProviderService;
    private X5WebView webView;

    @Override
    protected void initData() {
        userProviderService = ServiceLocator.load(UserProviderService.class).get();
        mPresenter.loadPartyGame();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_party_game;
    }

    @Override
    public PartyGameListPresenter initPresenter() {
        return new PartyGameListPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        toolBar = (RelativeLayout) getView(R.id.base_tool_bar);
        // INVISIBLE hides the tool bar but keeps its space in the layout.
        toolBar.setVisibility(View.INVISIBLE);
        tabLayout = (CustomTabLayout) getView(R.id.tab_layout);
        webView = (X5WebView) getView(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach JsBridge methods as window.android.
        webView.addJavascriptInterface(new JsBridge(), "android");
        // Zero alpha on the background lets the fragment behind the banner show through.
        if (webView.getBackground() != null)
            webView.getBackground().setAlpha(0);
        viewPager = (ViewPager2) getView(R.id.vp);
        // With state saving off, ViewPager2 restores nothing itself; its pages come only from the
        // adapter set in onPartyGameLoaded.
        viewPager.setSaveEnabled(false);
    }

    /**
     * Called by the mediator for each tab, with position indexing banner_game_list the same way
     * the page list was built. Only the first tab starts at full alpha, matching the initial item
     * 0; the selection listener adjusts alpha after that.
     */
    private void bindTabView(PartyGameBean bean, CustomTabLayout.CustomTab tab, int position) {
        View customView = getLayoutInflater().inflate(R.layout.item_tag_party_game, null);
        TextView name = customView.findViewById(R.id.name);
        ImageView icon = customView.findViewById(R.id.icon);
        if (position == 0) {
            icon.setAlpha(1.0f);
        } else {
            icon.setAlpha(0.6f);
        }
        PartyGameBean.BannerGameListDTO item = bean.getBanner_game_list().get(position);
        name.setText(item.getName());
        GlideUtils.loadImage(getContext(), icon, item.getPic());
        tab.setCustomView(customView);
        tab.tabView.setBackground(null);
        // Returning true consumes long presses on the tab, so nothing further handles them.
        tab.tabView.setOnLongClickListener(v -> {
            return true;
        });
        // Adds 5dp of horizontal padding on each side of the tab.
        tab.tabView.setPadding(DensityUtils.dp2px(getContext(), 5), 0, DensityUtils.dp2px(getContext(), 5), 0);
    }

    @Override
    public void onGameListLoaded(PartyGameListBean partyGameListBean) {

    }

    @Override
    public void onGameListFailed() {

    }

    @Override
    public void onPartyInfoLoaded(PartyDto partyInfo) {

    }

    @Override
    public void onPartyFinished() {

    }

    @Override
    public void onPartyClosed() {

    }

    @Override
    public void onPartyGameLoaded(PartyGameBean partyGameBean) {
        // Pages are built only when the game list exists; an empty list still installs an adapter
        // with zero pages.
        if (partyGameBean != null && partyGameBean.getBanner_game_list() != null) {
            fragments = new ArrayList();
            for (int i = 0; i < partyGameBean.getBanner_game_list().size(); i++) {
                PartyGameListFragment fragment = PartyGameListFragment.newInstance(partyGameBean.getBanner_game_list().get(i).getMg_id(), 0);
                fragments.add(fragment);
            }
            viewPager.setAdapter(new ChildFragmentVp2Adapter(this, fragments));
            // The lambda captures partyGameBean, so every tab reads its name and icon from the
            // same data that built the pages.
            CustomTabLayoutMediator tabLayoutMediator = new CustomTabLayoutMediator(this.tabLayout, this.viewPager, (tab, position) -> bindTabView(partyGameBean, tab, position));
            tabLayoutMediator.attach();
            tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(CustomTabLayout.CustomTab tab) {
                    ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
                    imageView.setAlpha(1.0f);
                }

                @Override
                public void onTabUnselected(CustomTabLayout.CustomTab tab) {
                    ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
                    imageView.setAlpha(0.6f);
                }

                @Override
                public void onTabReselected(CustomTabLayout.CustomTab tab) {

                }
            });
            // Passing false jumps to the first page without a scroll animation.
            viewPager.setCurrentItem(0, false);
        }


        // The banner height is fixed at 100dp, and the cast assumes the web view's parent is a
        // LinearLayout.
        if (partyGameBean != null && partyGameBean.getTop_banner_list() != null) {
            //加载H5
            PartyGameBean.TopBannerListDTO item = partyGameBean.getTop_banner_list();
            if (item != null && !TextUtils.isEmpty(item.getBanner_h5())) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(100);
                webView.setLayoutParams(layoutParams);
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(item.getBanner_h5());
            } else {
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before super.onDestroyView.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    public void refreshCurrentList () {
        // Acts only when pages exist and the current page is present; it starts that page's auto
        // refresh and then, if its layout manager is set, smooth-scrolls its list to position 0.
        if (fragments != null && fragments.size() > 0 && fragments.get(viewPager.getCurrentItem()) != null) {
            if (((PartyGameListFragment)fragments.get(viewPager.getCurrentItem())).mSmartRefreshLayout != null) {
                ((PartyGameListFragment)fragments.get(viewPager.getCurrentItem())).mSmartRefreshLayout.autoRefresh();
                if (((PartyGameListFragment) fragments.get(viewPager.getCurrentItem())).layoutManager != null) {
                    ((PartyGameListFragment)fragments.get(viewPager.getCurrentItem())).layoutManager.smoothScrollToPosition(((PartyGameListFragment)fragments.get(viewPager.getCurrentItem())).recyclerView, new RecyclerView.State(), 0);
                }
            }
        }
    }

    public class JsBridge {

        @JavascriptInterface
        public String getNativeToken() {
            // Only a page on the app's own host gets the token; the web view is read on the UI thread.
            FutureTask<String> page = new FutureTask<>(webView::getUrl);
            Utils.runOnUiThread(page);
            try {
                // The FutureTask is already complete by now, so the second get() returns the same
                // URL as the first.
                Uri pageUri = Uri.parse(page.get() == null ? "" : page.get());
                Uri ownUri = Uri.parse(AppUtils.getHost());
                return TextUtils.equals(pageUri.getScheme(), ownUri.getScheme()) && TextUtils.equals(pageUri.getAuthority(), ownUri.getAuthority()) ? userProviderService.getToken() : "";
            } catch (InterruptedException | ExecutionException e) {
                return "";
            }
        }

        @JavascriptInterface
        public void openWebView(String url, int fullScreen, String title) {
            // Starting the screen is moved onto the UI thread instead of running on the thread
            // that calls the bridge.
            Utils.runOnUiThread(() ->
                    startWebView(url, fullScreen, title));
        }

        private void startWebView(String url, int fullScreen, String title) {
            // Any non-zero fullScreen value becomes true.
            BaseWebViewActivity.start(mContext, "", url, fullScreen != 0, title, 0, 5);
        }
    }
}

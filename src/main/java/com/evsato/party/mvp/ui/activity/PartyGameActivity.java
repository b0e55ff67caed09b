/*
 * Shows a tab-paged list of party games and hosts a hidden web view whose scripts can call a
 * JsBridge. initView sets up the views and reads the optional game id from the intent extra "id",
 * and initData asks the presenter for the banner game list. onPartyGameLoaded then creates one
 * fragment per game and links tabs to pages through bindTabItem. It opens the page of that game
 * id, whose tab icon also starts fully opaque.
 */
package com.evsato.party.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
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
import com.evsato.party.mvp.ui.fragment.PartyGameListFragment;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import contract.PartyGameListView;

import party.presenter.PartyGameListPresenter;

@Router(uri = "/party/PartyGameActivity")
public class PartyGameActivity extends BaseMvpActivity<PartyGameListView, PartyGameListPresenter> implements PartyGameListView {

    private X5WebView webView;
    private String gameId;
    private ViewPager2 viewPager;
    private CustomTabLayout tabLayout;
    private ArrayList fragments;
    /**
     * Set in initData and read by JsBridge.getNativeToken.
     */
    UserProviderService userProvider;

    @Override
    protected int getLayout() {
        return R.layout.fragment_party_game;
    }

    @Override
    protected void initData() {
        super.initData();
        userProvider = ServiceLocator.build(UserProviderService.class).getService();
        p.getBannerGameList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.mini_game)).build();
        // May be null or empty, and then the first tab is selected.
        gameId = getIntent().getStringExtra("id");
        tabLayout = findViewById(R.id.tab_layout);
        webView = findViewById(R.id.webView);
        webView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the JsBridge methods through the global name android.
        webView.addJavascriptInterface(new JsBridge(), "android");
        // A view may have no background drawable, so the alpha is only set when one exists.
        if (webView.getBackground() != null) {
            webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        }

        viewPager = findViewById(R.id.vp);
        // With saving disabled the pager does not restore its own state, so its pages and position
        // come only from onPartyGameLoaded.
        viewPager.setSaveEnabled(false);
    }

    public class JsBridge {
        @JavascriptInterface
        public String getNativeToken() {
            // Only a page on the app's own host gets the token; the web view is read on the UI thread.
            FutureTask<String> page = new FutureTask<>(webView::getUrl);
            // page.get below blocks the bridge thread until this task has run on the UI thread.
            Utils.runOnUiThread(page);
            try {
                // A null URL becomes an empty string before parsing.
                Uri pageUri = Uri.parse(page.get() == null ? "" : page.get());
                Uri ownUri = Uri.parse(AppUtils.getHost());
                // The authority includes any port and user info, so the same host on another port
                // gets an empty string instead of the token.
                return TextUtils.equals(pageUri.getScheme(), ownUri.getScheme()) && TextUtils.equals(pageUri.getAuthority(), ownUri.getAuthority()) ? userProvider.getToken() : "";
            } catch (InterruptedException | ExecutionException e) {
                return "";
            }
        }

        @JavascriptInterface
        public void openWebView(String url, int status, String title) {
            Utils.runOnUiThread(() -> launchWebView(url, status, title));
        }

        private void launchWebView(String url, int status, String title) {
            // Any nonzero status becomes true for the boolean argument.
            BaseWebViewActivity.start(mContext, "", url, status != 0, title, 0, 5);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public PartyGameListPresenter initPresenter() {
        return new PartyGameListPresenter();
    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Builds the custom view for one tab; the mediator lambda calls it for each page position.
     */
    private void bindTabItem(PartyGameBean bg, CustomTabLayout.CustomTab tab, int position) {
        View tagItem = getLayoutInflater().inflate(R.layout.item_tag_party_game, null);
        TextView tagName = tagItem.findViewById(R.id.name);
        ImageView iconImg = tagItem.findViewById(R.id.icon);

        // The loop does not break, so the last entry whose mg_id equals gameId wins. With ids a,
        // b, c and gameId b, defIndex is 1; with no match it stays 0.
        int defIndex = 0;
        for (int i = 0; i < bg.getBanner_game_list().size(); i++) {
            if (TextUtils.equals(gameId, bg.getBanner_game_list().get(i).getMg_id())) {
                defIndex = i;
            }
        }

        // Opacity 1 marks the starting game's tab and 0.6 marks the others, the same values the
        // tab listener applies when the selection changes.
        if (defIndex == position) {
            iconImg.setAlpha(1f);
        } else {
            iconImg.setAlpha(0.6f);
        }
        PartyGameBean.BannerGameListDTO item = bg.getBanner_game_list().get(position);
        tagName.setText(item.getName());
        GlideUtils.loadImage(getContext(), iconImg, item.getPic());

        tab.setCustomView(tagItem);
        tab.tabView.setBackground(null);
        tab.tabView.setOnLongClickListener(v -> {
            return true;
        });
        tab.tabView.setPadding(DensityUtils.dp2px(getContext(), 5.0F), 0, DensityUtils.dp2px(getContext(), 5.0F), 0);
    }

    @Override
    public void onPartyGameLoaded(PartyGameBean bg) {
        // A null bean or a null list leaves the pager without an adapter.
        if (bg != null && bg.getBanner_game_list() != null) {
            fragments = new ArrayList<Object>();
            for (int i = 0; i < bg.getBanner_game_list().size(); i++) {
                PartyGameListFragment partyGameFragment = PartyGameListFragment.newInstance(bg.getBanner_game_list().get(i).getMg_id(), 0);
                fragments.add(partyGameFragment);
            }
            viewPager.setAdapter(new ActivityFragmentVp2Adapter(this, fragments));
            // The lambda builds each tab with bindTabItem when the mediator asks for one.
            new CustomTabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTabItem(bg, tab, position)).attach();
            tabLayout.addTabListener(new CustomTabLayout.TabListener() {
                @Override
                public void onTabSelected(CustomTabLayout.CustomTab tab) {
                    ImageView iconImg = tab.getCustomView().findViewById(R.id.icon);
                    iconImg.setAlpha(1f);
                }

                @Override
                public void onTabUnselected(CustomTabLayout.CustomTab tab) {
                    ImageView iconImg = tab.getCustomView().findViewById(R.id.icon);
                    iconImg.setAlpha(0.6f);
                }

                @Override
                public void onTabReselected(CustomTabLayout.CustomTab tab) {

                }
            });
            // Uses the same last-match rule as bindTabItem, so the selected page is the tab drawn
            // at full opacity; an empty or null gameId selects page 0.
            if (!TextUtils.isEmpty(gameId)) {
                int index = 0;
                for (int i = 0; i < bg.getBanner_game_list().size(); i++) {
                    if (gameId.equals(bg.getBanner_game_list().get(i).getMg_id())) {
                        index = i;
                    }
                }
                // Passing false jumps straight to the page without a smooth scroll.
                viewPager.setCurrentItem(index, false);
            } else {
                viewPager.setCurrentItem(0, false);
            }
        }
    }


    @Override
    public void onLoadStart() {

    }


    @Override
    public void onPartyLoaded(PartyDto partyListBt) {

    }

    @Override
    public void onLoadError() {

    }


    @Override
    public void onPartyGameListLoaded(PartyGameListBean partyListBt) {

    }
}

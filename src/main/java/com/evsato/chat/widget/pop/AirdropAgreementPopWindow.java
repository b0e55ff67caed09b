/*
 * Shows the airdrop agreement as a web page inside a bottom popup. The constructor looks up the
 * user service, then initView wires the close icon, applies the web settings and loads the page
 * whose address comes from that service's config. configWebSettings runs before loadUrl so the
 * first load already uses those settings. onDestroy tears the web view down and nulls the field,
 * so a second call skips the teardown.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.chat.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.X5WebView;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import locator.ServiceLocator;

public class AirdropAgreementPopWindow extends BaseBottomPop implements View.OnClickListener {

    private final UserProviderService userProviderService;
    private X5WebView webView;

    public AirdropAgreementPopWindow(Context context) {
        super(context);
        // Resolved before initView because initView reads the config from this service.
        userProviderService = ServiceLocator.of(UserProviderService.class).get();
        initView();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_airdrop_agreement);
    }

    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        webView = findViewById(R.id.webView);
        configWebSettings();
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // With no config or no api section nothing is loaded and the web view stays empty.
        if (configInfo != null && configInfo.api != null) {
            // The app-name query parameter is written as a placeholder, and the whole string is
            // passed through Utils.performUrl before loading.
            String url = configInfo.api.airdropintd + "?__app_name={app_name}";
            webView.loadUrl(Utils.performUrl(url));
        }
    }

    private void configWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 添加缓存相关设置
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is detached first so the layout no longer holds it when it is destroyed;
            // the parent is cast on the assumption that it is a ViewGroup.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            // Loading stops and scripts are switched off before history and child views are
            // cleared, and destroy comes last because the view is not touched after it.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}

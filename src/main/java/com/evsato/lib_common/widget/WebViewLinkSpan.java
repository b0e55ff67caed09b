package com.evsato.lib_common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseWebViewActivity;

public class WebViewLinkSpan extends ClickableSpan {

    private final ConfigInfo.MineInfo mineInfo;
    private final Context context;

    public WebViewLinkSpan(Context context, ConfigInfo.MineInfo mineInfo) {
        this.mineInfo = mineInfo;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        String link = mineInfo.link;
        String title = mineInfo.title;
        ConfigInfo.Option option = mineInfo.option;
        if (link.startsWith("webview://")) {

            // The top bar is shown when option is missing or is_topbar is any nonzero value.
            boolean isStatusBar = (option == null || option.is_topbar != 0) ? true : false;
            BaseWebViewActivity.start(context, title, link.substring("webview://".length()), isStatusBar,0,0);
        }
    }

    /**
     * Left empty so the text keeps its plain look, with no underline or link colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // 不应用默认的链接样式
    }

}

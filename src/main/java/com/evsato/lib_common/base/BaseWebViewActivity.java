/*
 * Opens a URL in a WebView under a title bar, building the whole screen in code instead of from a
 * layout. The static start overloads pack the title, URL, bar options and ids into Intent extras.
 * initView reads the title and bar extras to build the views. initData then loads the URL, so it
 * relies on initView having created webView first. Back presses walk the WebView's history before
 * leaving the screen, and onDestroy releases the WebView.
 */
package com.evsato.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsato.lib_common.R;

import java.io.File;

/**
 * Shows a web page in the app: a title bar (hidden on request, coloured by the page's setting)
 * above a WebView.
 */
public class BaseWebViewActivity extends BaseActivity {
    /** Where pictures saved from web pages go. */
    public static final String PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Pictures" + File.separator;

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_BAR_GONE = "bar_gone";
    public static final String EXTRA_BAR_TEXT = "bar_text";
    public static final String EXTRA_BLOG_ID = "blog_id";
    public static final String EXTRA_COMMENT_ID = "comment_id";

    protected WebView webView;
    protected TextView titleView;

    /**
     * Shows the bar in its own colour: barGone is false and barText is empty, and initView skips
     * an empty barText.
     */
    public static void start(Context context, String title, String url, int blogId, int commentId) {
        start(context, title, url, false, "", blogId, commentId);
    }

    public static void start(Context context, String title, String url, boolean barGone, int blogId, int commentId) {
        start(context, title, url, barGone, "", blogId, commentId);
    }

    public static void start(Context context, String title, String url, boolean barGone, String barText, int blogId, int commentId) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_BAR_GONE, barGone);
        intent.putExtra(EXTRA_BAR_TEXT, barText);
        intent.putExtra(EXTRA_BLOG_ID, blogId);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK or Android throws. From an Activity, the page
        // joins the caller's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // There is no layout resource: initView builds the view tree itself and calls
        // setContentView.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setId(R.id.base_tool_bar);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(this);
        back.setId(R.id.iv_back);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back);
        titleView = new TextView(this);
        titleView.setId(R.id.tv_title);
        titleView.setTextSize(17);
        titleView.setText(intent.getStringExtra(EXTRA_TITLE));
        bar.addView(titleView);
        String barText = intent.getStringExtra(EXTRA_BAR_TEXT);
        // An empty or missing barText leaves the bar's colour alone. A value such as "#3366FF" is
        // parsed by Color.parseColor, and any string it rejects throws IllegalArgumentException,
        // which is caught below.
        if (!TextUtils.isEmpty(barText)) {
            try {
                bar.setBackgroundColor(Color.parseColor(barText));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the bar keeps its own
            }
        }
        // GONE, not INVISIBLE, so a hidden bar takes no height and the WebView fills the screen.
        bar.setVisibility(intent.getBooleanExtra(EXTRA_BAR_GONE, false) ? View.GONE : View.VISIBLE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title is filled only when none came in the extras, so a caller's title wins
                // over the page's own. A null page title is ignored.
                if (TextUtils.isEmpty(titleView.getText()) && title != null) {
                    titleView.setText(title);
                }
            }
        });
        // Height 0 with weight 1 makes the WebView take all the height the bar leaves.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing url leaves the WebView blank rather than failing.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initView has built the WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Frees the WebView's resources; it must not be used after this call.
            webView.destroy();
        }
        super.onDestroy();
    }
}

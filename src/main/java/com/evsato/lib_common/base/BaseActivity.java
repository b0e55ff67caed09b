/*
 * Base screen: onCreate registers the activity with AppManager, sets the layout when getLayout()
 * is not 0, styles the bars when getImmersionBar() is true, then runs initView and initData in
 * that order. onResume marks it as ActivityCache.currentActivity. onDestroy dismisses the loading
 * dialog, clears requests, ends streams wrapped by bindToLifecycle through the destroyed subject,
 * and unregisters. ToolBarBuilder collects tool bar options and applies them to the layout's views
 * in build().
 */
package com.evsato.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.base.AppManager;

import java.util.Locale;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of every screen: sets the layout from getLayout(), the bars, then initView and initData;
 * keeps the activity stack, a loading dialog and the requests the screen started.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Subclasses add their subscriptions here; all are cleared in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Emits once, in onDestroy, which makes takeUntil complete every stream bound to it.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    /**
     * Created on the first showLoadingDialog and reused after that.
     */
    private LoadingDialog loadingDialog;
    /** Paging of list screens: the page asked for (from 1) and the rows of a full page. */
    protected int mPage = 1;
    protected int mPageSize = 20;
    /** The empty-list view of list screens and its text. */
    protected View mLlEmpty;
    protected TextView mTvEmpty;

    /**
     * Returning 0 skips setContentView, leaving the subclass to set its own content in initView.
     */
    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Runs right after initView; empty by default.
     */
    protected void initData() {
    }

    /** Whether the screen sets its bars through ImmersionBar. */
    protected boolean getImmersionBar() {
        return true;
    }

    /**
     * Only used when getImmersionBar() is true; the value is a color resource id.
     */
    protected int getNavigationBarColorId() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Registered before any layout work and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
        if (getImmersionBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true)
                    .navigationBarColor(getNavigationBarColorId()).init();
        }
        // Comes after setContentView so that initView can find the layout's views.
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so it holds the screen resumed most recently.
        ActivityCache.currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left on the window of a
        // destroyed activity.
        hideLoadingDialog();
        mCompositeDisposable.clear();
        destroyed.onNext(this);
        AppManager.getAppManager().removeActivity(this);
        // Only cleared when it still points here, so a screen resumed later is not wiped out.
        if (ActivityCache.currentActivity == this) {
            ActivityCache.currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** Ends the stream when this activity is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void showLoadingDialog() {
        // No dialog is shown for an activity that is finishing, since its window is going away.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void toastTip(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Opens cls with one string extra. */
    public void startActivity(Class<?> cls, String key, String value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }

    /** The system's first locale, whatever language the app shows. */
    public Locale getSysLocale() {
        LocaleList list = LocaleList.getDefault();
        // Falls back to the JVM default locale when the system list is empty.
        return list.isEmpty() ? Locale.getDefault() : list.get(0);
    }

    /**
     * Sets up the common tool bar of the screen's layout (base_tool_bar with iv_back, tv_title,
     * the menu text toolbar_tv_menu and iv_right).
     */
    public class ToolBarBuilder {
        public View toolBar;
        public ImageView backIv;
        public TextView titleTv;
        public TextView rightTv;
        public ImageView rightIv;
        private boolean showBack;
        private String title;
        private String rightText;
        private int rightTextColor;
        private int rightImg;
        /**
         * Once text is set, the right text shows unless showRightTxt(false) is called.
         */
        private boolean showRightTxt = true;
        private View.OnClickListener rightListener;
        private View.OnClickListener rightImgListener;

        /**
         * Looks the views up at construction, so it must be created after the layout is set.
         */
        public ToolBarBuilder() {
            toolBar = findViewById(R.id.base_tool_bar);
            // Without base_tool_bar, ids are searched in the whole window; any view may then be
            // null, which build() checks.
            View root = toolBar != null ? toolBar : getWindow().getDecorView();
            backIv = root.findViewById(R.id.iv_back);
            titleTv = root.findViewById(R.id.tv_title);
            rightTv = root.findViewById(R.id.toolbar_tv_menu);
            rightIv = root.findViewById(R.id.iv_right);
        }

        public ToolBarBuilder showBack(boolean show) {
            this.showBack = show;
            return this;
        }

        public ToolBarBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ToolBarBuilder setRightText(String text, View.OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public ToolBarBuilder setRightTextColor(int colorId) {
            this.rightTextColor = colorId;
            return this;
        }

        public ToolBarBuilder setRightImg(int resId, View.OnClickListener listener) {
            this.rightImg = resId;
            this.rightImgListener = listener;
            return this;
        }

        public ToolBarBuilder showRightTxt(boolean show) {
            this.showRightTxt = show;
            return this;
        }

        public void build() {
            if (backIv != null) {
                backIv.setVisibility(showBack ? View.VISIBLE : View.GONE);
                // The click handler is set even when the button is hidden.
                backIv.setOnClickListener(v -> onBackPressed());
            }
            if (titleTv != null && title != null) {
                titleTv.setText(title);
            }
            if (rightTv != null) {
                if (rightText != null) {
                    rightTv.setText(rightText);
                    rightTv.setOnClickListener(rightListener);
                }
                // For example, setRightText("Save", l) with showRightTxt(false) sets the text and
                // listener but leaves the view GONE.
                rightTv.setVisibility(rightText != null && showRightTxt ? View.VISIBLE : View.GONE);
                // 0 keeps the layout's color; otherwise the value is a color resource id resolved
                // through ContextCompat.
                if (rightTextColor != 0) {
                    rightTv.setTextColor(ContextCompat.getColor(BaseActivity.this, rightTextColor));
                }
            }
            if (rightIv != null) {
                // With no image set, no listener is attached and the view is hidden.
                if (rightImg != 0) {
                    rightIv.setImageResource(rightImg);
                    rightIv.setOnClickListener(rightImgListener);
                }
                rightIv.setVisibility(rightImg != 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}

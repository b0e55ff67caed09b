/*
 * Sets up app-wide UI defaults and startup registration. The static initializer runs when the
 * class loads, so it installs default header and footer factories on SmartRefreshLayout before any
 * refresh layout is created. Those factories apply to each refresh layout that does not get its
 * own header or footer. onCreate finishes the base application setup first, then passes two
 * activity classes to CallReminderPopWindow.registerIgnoredActivity.
 */
package com.daldatec.videochat;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.widget.pop.CallReminderPopWindow;
import com.evsato.mine.mvp.ui.activity.FaceUnitySettingActivity;

public class App extends BaseApplication {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called once for each refresh layout that needs a default header, so every such
            // layout gets its colors set here.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The colors come from resource ids and are applied to the layout itself, not only
                // to the header returned below.
                layout.setPrimaryColorsId(R.color.colorPrimary, R.color.c555555);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        // The base setup must finish before the activity registrations below.
        super.onCreate();

        CallReminderPopWindow.registerIgnoredActivity(FaceUnitySettingActivity.class);
        CallReminderPopWindow.registerIgnoredActivity(VideoCallActivity.class);

    }
}

/*
 * Centre popup that asks the user to turn on notifications, showing a GIF guide and opening the
 * system settings. The GIF depends on the language reported by MMKVUtils and, for Chinese, on the
 * ROM family reported by RomUtils. The open button tries the app's notification settings screen
 * and falls back to the app details screen if starting it throws. Both buttons dismiss the popup,
 * and outside taps do not.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.RomUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.R;

public class MessageNotificationPopWindow extends BaseCenterPop {
    private Context context;
    private ImageView gifView;
    public MessageNotificationPopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_message_notification);
    }

    private void initViews() {
        // With outside dismissal off, only iv_del or tv_open closes the popup.
        setOutSideDismiss(false);
        findViewById(R.id.iv_del).setOnClickListener(this::onCloseClick);
        gifView = findViewById(R.id.iv_gif);
        // Non-Chinese users always get the English GIF regardless of ROM. Chinese-language devices
        // that match neither ROM check get the third GIF.
        if (MMKVUtils.getInstance().isChinese()) {
            if (RomUtils.isHuawei()) {
                Glide.with(context).load(R.drawable.gif_notification_huawei).into(gifView);
            } else if (RomUtils.isVivo()) {
                Glide.with(context).load(R.drawable.gif_notification_vivo).into(gifView);
            } else {
                Glide.with(context).load(R.drawable.gif_notification_xiaomi).into(gifView);
            }
        } else {
            Glide.with(context).load(R.drawable.gif_notification_en).into(gifView);
        }
        findViewById(R.id.tv_open).setOnClickListener(this::openNotificationSettings);
    }

    private void openNotificationSettings(View view) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        try {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package and uid are sent under the "app_package" and "app_uid" extra names, and
            // the package also under the platform key "android.provider.extra.APP_PACKAGE".
            intent.putExtra("app_package", appInfo.packageName);
            //应用包名
            intent.putExtra("android.provider.extra.APP_PACKAGE", appInfo.packageName);
            //Android 应用uid
            intent.putExtra("app_uid", appInfo.uid);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", appInfo.packageName, null));
            context.startActivity(intent);
        }
        // Dismisses after either settings screen has been started.
        dismiss();
    }


    private void onCloseClick(View view) {
        dismiss();
    }
}

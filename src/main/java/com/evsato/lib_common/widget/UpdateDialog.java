/*
 * Shows an update prompt with the update's text and version, and on the update button follows one
 * of three paths chosen by link_type: open a browser, download the APK in-app, or open the app
 * market. The in-app download runs on a background thread that writes into a "downloads" folder
 * under the cache directory. That thread reports to a main-looper handler, where message 1 redraws
 * the progress bar and message 2 asks for install permission and installs. The worker writes
 * downloadProgress and the handler reads it. The close button is visible only while is_force is 0.
 */
package com.evsato.lib_common.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.UpdateInfo;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class UpdateDialog extends Dialog {
    private TextView contentText;
    private TextView updateButton;
    private TextView versionText;
    private ImageView closeButton;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView progressIcon;
    private CancelListener cancelListener;
    private Activity activity;
    private UpdateInfo updateInfo;
    private File apkFile;
    private String downloadDir;
    private int downloadProgress;
    private boolean downloadCancelled=false;
    /**
     * Compared in handleActivityResult; a matching request code sends message 2, which repeats the
     * permission request and the install.
     */
    private final int installRequestCode = 10001;

    /**
     * The order matters: setContentView must run before findViews, because findViewById needs the
     * inflated layout, and findViews itself ends by binding the update info into those views. The
     * width is 0.8 of the screen, so a 1080 px wide screen gives an 864 px dialog.
     */
    public UpdateDialog(Activity activity, UpdateInfo updateInfo) {
        super(activity,R.style.dialog_custom);
        this.activity = activity;
        this.updateInfo = updateInfo;
        setContentView(R.layout.dialog_update);
        findViews();
        bindClickListeners();
        setCancelable(false);
        Window window = getWindow();
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(lp);

    }

    private void bindUpdateInfo() {
        setContent(updateInfo.info);
        setVersion(updateInfo.version);
        setForceUpdate(updateInfo.is_force);
        // Ends with a separator so startDownload can append the file name directly.
        downloadDir = String.valueOf(activity.getCacheDir()) + File.separator + "downloads" + File.separator;
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(downloadDir);
    }

    private void bindClickListeners() {
        updateButton.setOnClickListener(this::onUpdateClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void findViews() {
        contentText = findViewById(R.id.tv_update_content);
        updateButton = findViewById(R.id.tv_update);
        versionText = findViewById(R.id.tv_version);
        closeButton = findViewById(R.id.iv_close);
        progressLayout = findViewById(R.id.ll_progress);
        progressBar = findViewById(R.id.pb_progress);
        progressText = findViewById(R.id.tv_progress);
        progressIcon = findViewById(R.id.iv_progress);
        bindUpdateInfo();
    }

    private void onUpdateClick(View v) {

        int link_type = updateInfo.link_type;
        if (link_type == 1) {//浏览器
            Uri uri = Uri.parse(updateInfo.link.replace("browser://", ""));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);

        } else if (link_type == 2) {//页面内下载
            startDownload();
        } else {//应用市场
            String packageName = activity.getPackageName();
            AppUtils.toMarket(activity, packageName, null);
        }
    }

    /**
     * The listener is optional and is notified before the dialog closes.
     */
    private void onCloseClick(View v) {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss(); // 关闭对话框
    }

    //下载
    public void startDownload() {
        if (updateInfo != null) {
            // For example, app name "Foo" and version "2.1" give "Foo_2.1.apk" inside downloadDir.
            apkFile = new File(downloadDir + AppUtils.getAPPName() + "_" + updateInfo.version +".apk");
        } else {
            apkFile = new File(downloadDir + AppUtils.getAPPName() + ".apk");
        }

        Thread thread = new Thread(downloadTask);
        thread.start();
    }

    /**
     * Bound to the main looper so the worker thread's messages touch views only on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Once the download is running, the close and update buttons are hidden and
                    // the progress row is shown.
                    closeButton.setVisibility(View.INVISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    updateButton.setVisibility(View.GONE);
                    progressText.setText(downloadProgress + "%");
                    progressBar.setProgress(downloadProgress);
                    float progress = progressBar.getProgress();
                    int progressTextX = 0, progressIconX = 0;
                    if (progress > 0) {
                        // The icon's x is the inner track width, scaled by progress/max, shifted
                        // 3dp left, plus the left padding. For example, width 600, paddings 20
                        // each, max 100 and progress 50 give 560/100*50 = 280, minus 3dp, plus 20.
                        // The text then sits 5dp right of that point and the icon another 3dp
                        // left.
                        progressIconX = (int) ((progressBar.getWidth() - progressBar.getPaddingLeft() - progressBar.getPaddingRight()) / (progressBar.getMax() * 1.0f) * progressBar.getProgress() - DensityUtils.dp2px(activity, 3) + progressBar.getPaddingLeft());
                        progressTextX = progressIconX + DensityUtils.dp2px(activity, 5);
                        progressIconX = progressIconX - DensityUtils.dp2px(activity, 3);
                    }
                    //分别处理icon和text，防止文字超出进度条
                    progressTextX = progressText.getWidth() + progressTextX >= progressBar.getWidth() - progressBar.getPaddingRight() ? progressBar.getWidth() - progressBar.getPaddingRight() - progressText.getWidth() - DensityUtils.dp2px(activity, 3) : progressTextX;
                    progressIconX = progressIcon.getWidth() + progressIconX >= progressBar.getWidth() - progressBar.getPaddingRight() ? progressBar.getWidth() - progressBar.getPaddingRight() - progressIcon.getWidth() : progressIconX;
                    progressText.setX(progressTextX);
                    progressIcon.setX(progressIconX);
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    break;
                case 2:
                    // At completion, the moving markers are hidden before the install flow starts.
                    progressText.setVisibility(View.INVISIBLE);
                    progressIcon.setVisibility(View.INVISIBLE);
                    requestInstall();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Reads the response in 1024-byte chunks into apkFile, using the Content-Length header as the
     * total for the percentage.
     */
    private final Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(updateInfo.link);
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                conn.connect();
                // 获取文件大小
                int length = conn.getContentLength();
                //InputStream是下载文件的输入流，FileOutputStream是要保存到本地的输出流
                is = conn.getInputStream();
                fos = new FileOutputStream(apkFile);
                int count = 0;

                //每次读入到缓存中的数据
                byte[] buf = new byte[1024];
                int len = 0;
                do {
                    len = is.read(buf);
                    count += len;
                    //计算当前下载的百分比
                    int progress = (int) (((float) count / length) * 100);
                    //进度增加超过1%时通知界面
                    if ((long) progress - downloadProgress > 1) {
                        downloadProgress = progress;
                        handler.sendEmptyMessage(1);
                    }
                    // A read of -1 marks the end of the stream, so the completion message is sent
                    // and the loop exits. The loop also exits without it once downloadCancelled
                    // becomes true.
                    if (len <= 0) {
                        handler.sendEmptyMessage(2);
                        break;
                    } else {
                        fos.write(buf, 0, len);
                    }
                } while (!downloadCancelled);
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, the reset is posted to the main thread: progress goes back to 0, the
                // update button returns, and the close button is restored according to is_force.
                handler.post(() -> {
                    downloadProgress = 0;
                    updateButton.setVisibility(View.VISIBLE);
                    setForceUpdate(updateInfo.is_force);
                });
            } finally {
                // Runs on both the success and failure paths, so the streams are released even
                // when an exception skips the explicit closes.
                closeQuietly(fos);
                closeQuietly(is);
            }
        }
    };

    /**
     * Skips null and swallows IOException, so cleanup in a finally block cannot throw over the
     * original error.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    //检查安装权限，安装应用
    private void requestInstall() {
        // Either outcome dismisses the dialog. When the permission is granted, the downloaded file
        // is handed to the system installer. When it is denied, a toast is shown.
        XXPermissions.with(getContext())
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        com.blankj.utilcode.util.AppUtils.installApp(apkFile);
                        dismiss(); // 关闭对话框
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.showToast(getContext(), R.string.no_permission);
                        dismiss(); // 关闭对话框
                    }
                });
    }

    public void setVersion(String version) {
        versionText.setText(version);
    }
    /**
     * Any value other than 0 hides the button but keeps its space in the layout, because it is set
     * to INVISIBLE rather than GONE.
     */
    public void setForceUpdate(int isForce) {
        closeButton.setVisibility(isForce == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The hosting activity must forward its onActivityResult here for the install retry to happen.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == installRequestCode){
            handler.sendEmptyMessage(2);
        }
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    // 添加取消监听器
    public void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    // 取消监听器接口
    public interface CancelListener {
        void onCancel();
    }

}

/*
 * Plays the user's current profile or call video and lets them replace it. Tapping the record
 * button opens a confirm popup, then a camera-permission check, then ChoosePicUtils: for type 0 a
 * gallery pick comes back in onActivityResult, and for other types takeVideo returns through a
 * callback. The picked video has its duration read. It is compressed into the cache when it is
 * larger than a stored size limit, then uploaded through UploadHelper as a chain of queued tasks.
 * When the queue runs dry, an EventBus string event brings control back to the main thread. There
 * the first uploaded URL and the duration are posted to the server, and the page switches to its
 * under-review state.
 */
package com.evsato.lib_common.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.VideoCallPostRequestBean;
import com.evsato.lib_common.entity.VideoPostRequestBean;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.EventBusConstant;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.videocompressor.VideoCompressor;
import com.evsato.lib_common.widget.pop.ComfrimAndCanclePopWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import loading.LoadingDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bus.RxBus;

public class VideoInfoActivity extends BaseMvpActivity {

    private VideoView videoView;

    UserProviderService userProviderService;
    private PublicService publicService;

    /**
     * Review state passed by the launcher; 2 disables re-recording, and a missing extra reads as
     * -1.
     */
    private int videoType;

    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout recordLayout;
    /**
     * Local path of the chosen video: the real path when present, else the media path. It is used
     * to read the duration.
     */
    private String filePath;
    /**
     * Length of the chosen video in whole seconds, sent as a string with the submit; it keeps its
     * earlier value when metadata can't be read.
     */
    private int duration;
    private String videoUrl;
    /**
     * Holds the one video being processed; index 0 may be replaced by a path-only item before
     * upload, and the list is cleared after a successful submit.
     */
    private List selectedMedia = new ArrayList();
    /**
     * URLs returned by finished uploads, in completion order; only the first is sent to the
     * server. Cleared whenever a new selection is handled.
     */
    private final List uploadedUrls = new ArrayList<>();
    /**
     * Guards uploadedUrls and the task queue inside the upload success callback.
     */
    private final Object lock = new Object();
    // 个人视频介绍 0 通话自拍视频 1
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_info;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    /**
     * The three extras are read back in initView, where videoType defaults to -1 and type to 0.
     */
    public static void launch(Context mContext, String url, int videoType, int type) {
        Intent intent = new Intent(mContext, VideoInfoActivity.class);
        intent.putExtra("videoUrl", url);
        intent.putExtra("videoType", videoType);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times for one instance, so the check keeps the page from
        // registering twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives every String posted on EventBus, on the main thread; only the upload-finished
     * constant triggers the submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String str) {
        if (!TextUtils.isEmpty(str) && str.equals(EventBusConstant.UPLOADPUBLISHVIDEODATA)) {
            submitVideo(uploadedUrls);
        }
    }

    /**
     * Posts the duration and urls.get(0) to the profile-video endpoint when type is 0, otherwise
     * to the call-video endpoint, once CommonUtil.getToken calls onSure. urls must hold at least
     * one entry.
     */
    public void submitVideo(List urls) {
        CommonUtil.getToken(new CommonUtil.OnSelectListener() {
            @Override
            public void onSure() {
                // Recreated after the token step, replacing the instance built in initView.
                publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
                Flowable flowable;
                if (type == 0) {
                    flowable = publicService.postVideo(new VideoPostRequestBean(duration + "", (String) urls.get(0)));
                } else {
                    flowable = publicService.postCallVideo(new VideoCallPostRequestBean(duration + "", (String) urls.get(0)));
                }
                mCompositeDisposable.add((Disposable) flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // Announces the submission on RxBus with event code 1095.
                                RxBus.getDefault().post(new CommonEvent(1095));
                                toastTip(getString(R.string.publish_waiting_review));
                                selectedMedia.clear();
                                LoadingDialogHelper.getInstance().dismiss();
                                // Puts the page into the same reviewing state that initView sets
                                // for videoType 2, so the record button can't start another
                                // upload.
                                tipIcon.setVisibility(View.GONE);
                                tipText.setText(getString(R.string.video_reviewing));
                                recordLayout.setEnabled(false);
                                recordLayout.setBackgroundResource(R.drawable.shape_video_info_down_unselect);
                                // Playback switches to the newly uploaded URL directly, without
                                // the proxy URL used in initView.
                                if (videoView != null) {
                                    videoView.release();
                                    videoView.setUrl((String) urls.get(0));
                                    videoView.start();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                toastTip(getString(R.string.upload_fail2));
                                LoadingDialogHelper.getInstance().dismiss();
                                // Also reports the failure through uploadLogs, tagged with the
                                // stage and with which of the two video kinds was being saved; the
                                // result is ignored.
                                mCompositeDisposable.add(publicService.uploadLogs("保存后台失败", type == 0 ? "个人视频介绍" : "通话自拍").compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse response) {

                                    }
                                }));
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // The loading dialog is closed on every terminal path: success,
                                // error, fail and complete.
                                super.onFail(code, msg);
                                LoadingDialogHelper.getInstance().dismiss();
                            }

                            @Override
                            public void onComplete() {
                                LoadingDialogHelper.getInstance().dismiss();
                            }
                        }));
            }

        });

    }

    /**
     * 上传视频到阿里云
     */
    public void uploadVideos(List photoInfos) {
        // Tasks wait here until the previous upload succeeds, so files go up one at a time in list
        // order.
        final LinkedList<Runnable> tasks = new LinkedList<>();
        // Queued tasks run on the looper of the thread that calls this method.
        final Handler handler = new Handler(Looper.myLooper());
        for (Object object : photoInfos) {
            LocalMedia localMedia = (LocalMedia) object;
            // Uploads one local file to the user/video/ folder; its success callback starts the
            // next task.
            class UploadTask implements Runnable {

                final String path;

                UploadTask(String path) {
                    this.path = path;
                }

                @Override
                public void run() {
                    UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "user/video/", "mvideos", new File(path), new UploadHelper.OnUploadListener() {
                        @Override
                        public void onSuccess(final String data) {
                            // Each success appends its URL and then either posts the next queued
                            // task or, when none are left, signals the end. Example: with three
                            // files, the first is popped at the end of this method, leaving two.
                            // The first success starts the second, the second starts the third,
                            // and the third finds the queue empty and posts the event.
                            synchronized (lock) {
                                uploadedUrls.add(data);
                                if (!tasks.isEmpty()) {
                                    Runnable next = tasks.pop();
                                    handler.post(next);
                                } else {
                                    // Handled by event(), which runs submitVideo on the main
                                    // thread.
                                    EventBus.getDefault().post(EventBusConstant.UPLOADPUBLISHVIDEODATA);
                                }

                            }
                        }

                        @Override
                        public void onError() {
                            // A failed file stops the chain: no later task is posted and no submit
                            // event is sent.
                            toastTip(getString(R.string.upload_fail2));
                            LoadingDialogHelper.getInstance().dismiss();
                            mCompositeDisposable.add(publicService.uploadLogs("上传阿里云失败", type == 0 ? "个人视频介绍" : "通话自拍").compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {

                                }
                            }));
                        }
                    });
                }
            }
            // Prefers the real path and falls back to the media path when it is empty.
            tasks.add(new UploadTask(!TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath()));
        }
        // The first task is removed and started at once; the list passed in must not be empty,
        // since pop on an empty LinkedList throws.
        handler.post(tasks.pop());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows the page full screen with the system bars hidden.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        userProviderService = ARouterUtils.getService(UserProviderService.class);
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoType = getIntent().getIntExtra("videoType", -1);
        type = getIntent().getIntExtra("type", 0);

        TextView tvTitle = findViewById(R.id.title);
        View preview = findViewById(R.id.preview);

        // Type 0 is the profile video; any other value shows the call-video title and the preview
        // button.
        if (type == 0) {
            tvTitle.setText(R.string.video_intro_txt);
            preview.setVisibility(View.GONE);
        } else {
            tvTitle.setText(R.string.call_video_desc);
            preview.setVisibility(View.VISIBLE);
        }
        videoView = findViewById(R.id.video_view);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        preview.setOnClickListener(v -> openDescLink(v));
        recordLayout = findViewById(R.id.ll_record);
        recordLayout.setOnClickListener(v -> showRecordAgainDialog(v));
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        // 2 审核中
        if (videoType == 2) {
            tipIcon.setVisibility(View.GONE);
            tipText.setText(getString(R.string.video_reviewing));
            recordLayout.setEnabled(false);
            recordLayout.setBackgroundResource(R.drawable.shape_video_info_down_unselect);
        } else {
            recordLayout.setEnabled(true);
            tipIcon.setVisibility(View.VISIBLE);
            tipText.setText(getString(R.string.video_record_again_txt));
            recordLayout.setBackgroundResource(R.drawable.bg_pro_new);
        }
        // Tapping the video toggles between pause and resume.
        videoView.setOnClickListener(v -> togglePlayback(v));
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        // The stored URL is played through the application's proxy URL.
        String proxyUrl = BaseApplication.getProxyUrl(mContext, videoUrl);
        videoView.setUrl(proxyUrl);
        videoView.start();
        // With no network, the player is put straight into its error state.
        if (!NetworkUtils.isConnected()) {
            videoView.onError();
        }
    }

    /**
     * Callback for takeVideo; an empty result is ignored and playback keeps running.
     */
    private void onVideoSelected(ArrayList list) {
        if (list.size() > 0) {
            videoView.pause();
            handleSelectedMedia(list);
        }
    }

    private void onCameraPermission(boolean isAllow) {
        if (isAllow) {
            // Sets the sp_sel_video flag in SPUtils storage once permission is granted.
            SPUtils.getInstance().put("sp_sel_video", true);
            if (type == 0) {
                // Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult, which handles the
                // gallery result for type 0.
                ChoosePicUtils.picMultiple(mActivity, 1, PictureConfig.CHOOSE_REQUEST, null, true);
            } else {
                // takeVideo hands its result to this callback instead of onActivityResult.
                ChoosePicUtils.takeVideo(mActivity, new Function1<ArrayList, Unit>() {
                    @Override
                    public Unit invoke(ArrayList list) {
                        onVideoSelected(list);
                        return null;
                    }
                });
            }
        } else {
            // Denied permission only shows a toast; nothing is picked.
            Utils.toast(getString(R.string.please_allow_camera_access));
        }
    }

    private void openDescLink(View v) {
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // Opens the configured call-video description link; nothing happens when the config or its
        // sys section is missing.
        if (configInfo != null && configInfo.sys != null) {
            CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(configInfo.sys.call_order_video_des_link, new ConfigInfo.Option()));
        }
    }

    private void showRecordAgainDialog(View v) {
        ComfrimAndCanclePopWindow canclePopWindow = new ComfrimAndCanclePopWindow(mContext, getString(R.string.record_video_again), getString(R.string.common_confirm));
        // Confirming the popup asks for camera permission; the answer arrives in
        // onCameraPermission.
        canclePopWindow.setListener(() -> requestCameraPermission());
        canclePopWindow.showPopupWindow();
    }

    private void requestCameraPermission() {
        PermissionUtil.getPermissionCamera(this::onCameraPermission, mActivity);
    }

    private void togglePlayback(View v) {
        if (null != videoView) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.resume();
            }
        }
    }

    private void showUploadingDialog() {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.uploading_txt));
    }

    private void handleSelectedMedia(List photoInfos) {
        // A null or empty pick is treated as an upload failure: toast, dialog closed, failure
        // logged.
        if (null == photoInfos || photoInfos.size() == 0) {
            toastTip(getString(R.string.upload_fail2));
            LoadingDialogHelper.getInstance().dismiss();
            mCompositeDisposable.add(publicService.uploadLogs("视频文件获取失败", type == 0 ? "个人视频介绍" : "通话自拍").compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {

                }
            }));
            return;
        }
        // Drops URLs from any earlier upload so submitVideo reads this round's first URL.
        uploadedUrls.clear();
        List paths = new ArrayList();
        String mimeType = ((LocalMedia) photoInfos.get(0)).getMimeType();
        // Only the first item's MIME type decides whether the list counts as video; a non-video
        // pick goes no further.
        boolean isVideo = Utils.fileIsVideo(mimeType);
        if (isVideo) {
            paths.addAll(photoInfos);
        }
        // Only a single video item goes on to processVideo; a pick of several items does nothing
        // further.
        if (paths.size() == 1) {
            if (Utils.fileIsVideo(((LocalMedia) paths.get(0)).getMimeType())) {
                processVideo((LocalMedia) paths.get(0));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result for CHOOSE_REQUEST is handled; cancelled results and
        // other codes fall through.
        if (Activity.RESULT_OK == resultCode && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List paths = PictureSelector.obtainSelectorList(data);
            if (paths.size() > 0) {
                // Shows the uploading dialog before processing; processVideo shows it again.
                runOnUiThread(() -> showUploadingDialog());
                handleSelectedMedia(paths);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 处理视频
     *
     * @param photoInfo
     */
    private void processVideo(LocalMedia photoInfo) {
        // Replaces any earlier pick so selectedMedia holds exactly this item.
        selectedMedia.clear();
        selectedMedia.add(photoInfo);
        filePath = !TextUtils.isEmpty(photoInfo.getRealPath()) ? photoInfo.getRealPath() : photoInfo.getPath();
        // Any failure here, such as a missing file, unreadable metadata or an unparsable duration,
        // is caught and only printed, leaving duration at its earlier value.
        try (FileInputStream fis = new FileInputStream(new File(filePath).getAbsolutePath())) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(fis.getFD());
                String duration1 = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                int durationMs = Integer.parseInt(duration1);
                // Milliseconds are truncated to whole seconds, e.g. 15800 ms gives 15.
                duration = durationMs / 1000;
            } finally {
                mmr.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.uploading_txt));

        /**
         * 获取视频压缩路径
         */
        String realPath = ((LocalMedia) selectedMedia.get(0)).getRealPath();
        int videoSize = SPUtils.getInstance().getInt("sp_video_compress_filter");
        // Compresses only when compression is on (default true) and the file exceeds the size
        // filter in megabytes, with a stored 0 meaning 5. Example: a filter of 20 gives 20 × 1024
        // × 1024 = 20,971,520 bytes, so a 30 MB file is compressed and a 12 MB file is uploaded as
        // picked.
        if (SPUtils.getInstance().getBoolean("sp_is_video_compress", true) && FileUtils.getFileLength(realPath) > (videoSize != 0 ? videoSize : 5) * 1024L * 1024) {
            // The output is named after the source file and its size, so picking the same file
            // again reuses the earlier output.
            String compi_video_path = getCacheDir() + File.separator + "video-compress" + "/" + FileUtils.getFileLength(realPath) + "_" + FileUtils.getFileName(realPath);

            if (FileUtils.isFileExists(compi_video_path)) {
                Utils.logE("压缩文件存在, 大小: " + FileUtils.getSize(compi_video_path) + "  路径:" + compi_video_path);
                LocalMedia photoInfo2 = new LocalMedia();
                // A cached output under 10 KB (10,240 bytes) is treated as unusable, and the
                // original file is uploaded instead.
                if (FileUtils.getFileLength(compi_video_path) < 10 * 1024) {
                    photoInfo2.setRealPath(realPath);
                } else {
                    photoInfo2.setRealPath(compi_video_path);
                }
                // The new item carries only a real path, which UploadTask prefers.
                addOrReplaceMedia(photoInfo2);
                uploadVideos(selectedMedia);
                return;
            } else {
                // Creates the target file, and its video-compress folder if needed, before
                // compressing.
                FileUtils.createOrExistsFile(compi_video_path);
                VideoCompressor.compressVideo(realPath, compi_video_path, new VideoCompressor.CompressListener() {
                    long startTime;

                    @Override
                    public void onStart() {
                        startTime = System.currentTimeMillis();
                        Utils.logE("onStart");
                    }

                    @Override
                    public void onSuccess() {
                        long endTime = System.currentTimeMillis();
                        // Logs the elapsed time as whole seconds followed by the leftover
                        // milliseconds, e.g. 3250 ms prints 3秒250.
                        Utils.logE("原大小: " + FileUtils.getSize(realPath) + " ,压缩耗时: " + (endTime - startTime) / 1000 + "秒" + (endTime - startTime) % 1000 +
                                " ,压缩后大小: " + FileUtils.getSize(compi_video_path)
                        );
                        // A result under 10 KB leaves selectedMedia on the original item.
                        if (FileUtils.getFileLength(compi_video_path) < 10 * 1024) {
                            uploadVideos(selectedMedia);
                            return;
                        }
                        LocalMedia mediaBean2 = new LocalMedia();
                        mediaBean2.setRealPath(compi_video_path);
                        addOrReplaceMedia(mediaBean2);
                        uploadVideos(selectedMedia);
                    }

                    @Override
                    public void onFail() {
                        // A failed compression uploads the original file unchanged.
                        uploadVideos(selectedMedia);
                        Utils.logE("onFail");
                    }


                });
            }
        } else {
            // Files at or below the limit, or any file when compression is off, go up as picked.
            uploadVideos(selectedMedia);
        }
    }


    /**
     * Keeps selectedMedia at one item by overwriting index 0, adding only when the list is empty.
     */
    private void addOrReplaceMedia(LocalMedia photoInfo) {
        if (selectedMedia.size() > 0) {
            selectedMedia.set(0, photoInfo);
        } else {
            selectedMedia.add(photoInfo);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses while the page is hidden and resumes in onResume.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

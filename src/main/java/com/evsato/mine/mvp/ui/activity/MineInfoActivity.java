/*
 * Shows and edits the current user's profile. It renders a UserInfo into rows, avatar, voice and
 * video sections, and sends edits through MineInfoPresenter, whose results come back through the
 * ContactView callbacks. Data arrives first from the launch intent, then from presenter refreshes
 * triggered by RxBus events, and each refresh runs through refreshUserInfoViews, which also
 * derives the status fields and media paths that onClick relies on. A video upload runs in this
 * order: picker result, handleSelectedMedia, processSelectedVideo with optional compression,
 * uploadMedia, an EventBus post back to event, then submitVideoPost. Voice playback shares one
 * MediaPlayer with countdownHandler, which ticks the remaining-seconds label.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IconRegion;
import com.evsato.lib_common.entity.VideoCallPostRequestBean;
import com.evsato.lib_common.entity.VideoPostRequestBean;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.EventBusConstant;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.player.view.VideoInfoActivity;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.videocompressor.VideoCompressor;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.lib_common.widget.pop.UploadAvatarPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.widget.pop.VoiceAuditStatusPop;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.mine.view.ContactView;

import presenter.MineInfoPresenter;

import mine.listener.MineInfoImageResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import loading.LoadingDialogHelper;

import bus.RxBus;

//修改用户信息
@Router(uri = "/mine/MineInfoActivity")
public class MineInfoActivity extends BaseMvpActivity<ContactView, MineInfoPresenter> implements View.OnClickListener, ContactView {
    /**
     * Request code for ChooseCountryWithIconActivity; when this code returns, onActivityResult
     * reads the chosen IconRegion from the "region" extra.
     */
    private static final int CHOOSE_COUNTRY_REGION = 100;

    private RelativeLayout mineInfoLayout;
    private TextView nameAuditText;
    private TextView signAuditText;
    private TextView nameText;
    private TextView iconAuditText;
    private ConstraintLayout audioLayout;
    private LinearLayout audioContainer;
    private TextView audioTimeText;
    private ImageView audioIcon;
    private TextView audioAuditText;
    private TextView audioNormalText;
    private TextView auditIconMsgText;
    private TextView auditAudioMsgText;
    private TextView videoDescText;
    private TextView videoStateText;
    private TextView callVideoDescText;
    private TextView callVideoStateText;

    private UserInfo userInfo;
    private IconRegion selectedRegion;

    private CommonItemView sexItem;
    private CommonItemView birthdayItem;
    private CommonItemView constellationItem;
    private CommonItemView addressItem;
    private CommonItemView languageItem;
    private CommonItemView hometownItem;
    private CommonItemView jobItem;
    private CommonItemView heightItem;
    private CommonItemView weightItem;
    private CommonItemView incomeItem;
    private CommonItemView countryItem;
    private TextView descText;
    private ImageView avatarImage;

    /**
     * Set by refreshUserInfoViews to 1 while a voice is under review (audit_voice set) and to 2
     * when only an approved voice exists; the constructor starts it at -1. VoiceAuditStatusPop
     * receives it.
     */
    private int voiceAuditStatus;
    /**
     * The two video statuses use another scale: 0 means nothing recorded, 1 an approved video
     * only, and 2 a video under review. onClick opens the player for 1 or 2 and the recorder for
     * any other value, including the constructor's -1.
     */
    private int videoAuditStatus;
    private int callVideoAuditStatus;
    /**
     * Compared in onActivityResult on Android R and above; if all-files access is still not
     * granted when that result arrives, a toast is shown.
     */
    private final int manageStorageRequestCode = 10000;
    /**
     * PictureResultCallback sets this to the cropped or original picture path before handing it to
     * the presenter's uploadAvatar.
     */
    String avatarPath = "";

    // 判断开放视频类型     0：录制个人视频     1：录制通话视频
    private int videoType = 0;

    /**
     * Source for prepareVoicePlayback, taken from audit_voice when a voice is under review and
     * from voice otherwise; empty means the player is left untouched.
     */
    private String voicePath;
    /**
     * Seconds from Utils.filterTime; used as the countdown start and shown again whenever the
     * countdown resets.
     */
    private int voiceDuration;
    private Handler countdownHandler;
    /**
     * Seconds left on the playback label; countdownHandler ticks decrement it and never take it
     * below 0.
     */
    private int remainingSeconds;

    /**
     * Space-separated parts of the last valid hometown, handed to the hometown picker as its
     * starting selection; null until setHometownText sees a value that is neither empty nor "0".
     */
    private String[] hometownParts;

    private MediaPlayer mediaPlayer;

    /**
     * Passed to VideoInfoActivity for the call video; assigned only when a call video exists, so
     * otherwise it keeps its earlier value.
     */
    private String callVideoPath;
    /**
     * Personal-video counterpart of callVideoPath, with the same rule that it is assigned only
     * when a video exists.
     */
    private String videoPath;
    /**
     * Created in initView and created again in submitVideoPost before the post is sent.
     */
    private PublicService publicService;
    /**
     * Whole seconds of the selected video, truncated from milliseconds in processSelectedVideo and
     * sent as a string with the video post.
     */
    private int videoDurationSeconds;
    // 选中的视频
    private String selectedVideoPath;
    // 记录选中的视频文件
    private List selectedMedia = new ArrayList<>();

    /**
     * Holds the uploaded file URL. handleSelectedMedia clears it for a new selection and each
     * upload success clears it again before adding, so it holds at most the latest URL.
     */
    private final List uploadedVideoUrls = new ArrayList<>();

    /**
     * Serialises the upload success callback's changes to uploadedVideoUrls and to the pending
     * task queue.
     */
    private final Object uploadLock = new Object();
    /**
     * Resolved when the activity is built. Its getUserInfo().isGirl() decides which video rows
     * show, whether edits are marked as under review, and the default birthday year.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    /**
     * Keeps selectedMedia at a single entry: it overwrites the first slot when one exists and
     * appends otherwise. Compression swaps the file through this method so uploadMedia sees the
     * replacement.
     */
    private void setSelectedMedia(LocalMedia localMedia) {
        if (selectedMedia.size() > 0) {
            selectedMedia.set(0, localMedia);
        } else {
            selectedMedia.add(localMedia);
        }
    }
    /**
     * There are three cases. A stored description that is neither empty nor "0" goes to
     * showAuditedDesc. Otherwise an empty audit_desc shows the placeholder in red with no badge.
     * Otherwise the pending audit_desc is shown with the badge.
     */
    private void refreshDescText() {
        if (!TextUtils.isEmpty(userInfo.getDesc()) && !TextUtils.equals("0", userInfo.getDesc())) {
            showAuditedDesc();
        } else if (TextUtils.isEmpty(userInfo.audit_desc)) {
            descText.setText(getString(R.string.to_be_improved));
            descText.setTextColor(Color.parseColor("#FF6464"));
            signAuditText.setVisibility(View.GONE);
        } else {
            descText.setText(userInfo.audit_desc);
            descText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
            signAuditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reapplies the whole userInfo to the screen and recomputes voicePath, voiceDuration, the
     * three status fields and the two video paths. It runs on the intent copy in initData and
     * again for each presenter refresh, and does nothing while userInfo is null.
     */
    private void refreshUserInfoViews() {
        if (this.userInfo == null) {
            return;
        }

        // Each limit message goes to its own label through Utils.setTextOrVisibility.
        Utils.setTextOrVisibility(this.auditIconMsgText, this.userInfo.limit_audit_icon_msg);
        Utils.setTextOrVisibility(this.auditAudioMsgText, this.userInfo.limit_audit_voice_msg);
        Utils.setTextOrVisibility(this.videoDescText, this.userInfo.limit_audit_video_msg);
        Utils.setTextOrVisibility(this.callVideoDescText, this.userInfo.limit_audit_call_video_msg);

        // A sex value of 1 picks the first label; every other value, including 0, picks the
        // second.
        this.sexItem.setRightText(getString(this.userInfo.getSex() == 1 ? R.string.man_txt2 : R.string.women_txt2));
        this.sexItem.getTvRight().setTextColor(ContextCompat.getColor(this, R.color.color_text_hint));

        setRightTextOrDefault(this.birthdayItem, this.userInfo.getBirthday());
        setRightTextOrDefault(this.countryItem, this.userInfo.region);
        setRightTextOrDefault(this.constellationItem, this.userInfo.getConstellation());
        setRightTextOrDefault(this.addressItem, this.userInfo.getCity());

        // Builds the language text from the two codes and adds a full-width comma only when both
        // are present. For example, first A and second B give A，B, and only B gives B. With
        // neither, a red prompt is shown.
        String serverLanguage = "";

        if (!TextUtils.isEmpty(this.userInfo.first_language)) {
            serverLanguage = CommonUtil.getServerLanguage(this.userInfo.first_language);
        }

        if (!TextUtils.isEmpty(this.userInfo.second_language)) {
            if (!TextUtils.isEmpty(serverLanguage)) {
                serverLanguage = serverLanguage + "，";
            }
            serverLanguage = serverLanguage + CommonUtil.getServerLanguage(this.userInfo.second_language);
        }

        if (TextUtils.isEmpty(serverLanguage)) {
            this.languageItem.setRightText(getString(R.string.choose_language));
            this.languageItem.setRightTextColor(this, R.color.color_ff6464);
        } else {
            this.languageItem.setRightText(serverLanguage);
            this.languageItem.setRightTextColor(this, R.color.color_text_hint);
        }

        setHometownText(this.hometownItem, this.userInfo.hometown);
        setRightTextOrDefault(this.jobItem, this.userInfo.getJob());
        setRightTextOrDefault(this.heightItem, this.userInfo.getHeight());
        setRightTextOrDefault(this.weightItem, this.userInfo.getWeight());
        setRightTextOrDefault(this.incomeItem, this.userInfo.getIncome());

        refreshDescText();

        // A pending nickname takes precedence over the approved one, and the badge shows exactly
        // when a nickname is pending.
        if (TextUtils.isEmpty(this.userInfo.audit_nickname)) {
            this.nameText.setText(this.userInfo.getNickname());
        } else {
            this.nameText.setText(this.userInfo.audit_nickname);
        }

        this.nameAuditText.setVisibility(TextUtils.isEmpty(this.userInfo.audit_nickname) ? View.GONE : View.VISIBLE);

        // The avatar follows the same precedence: a pending audit_icon is shown with the badge,
        // otherwise the approved icon. Both fall back to the default image for the user's sex.
        if (TextUtils.isEmpty(this.userInfo.audit_icon)) {
            GlideUtils.loadCircleImage(this, this.avatarImage, this.userInfo.getIcon(), this.userInfo.getSex() == 1 ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);
            this.iconAuditText.setVisibility(View.GONE);
        } else {
            this.iconAuditText.setVisibility(View.VISIBLE);
            ImageView imageView = this.avatarImage;
            UserInfo userInfo = this.userInfo;
            GlideUtils.loadCircleImage(this, imageView, userInfo.audit_icon, userInfo.getSex() == 1 ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);
        }

        // Voice section. A pending audit_voice gives status 1 with its own path and time;
        // otherwise an approved voice gives status 2. With neither, the player row hides and a
        // record prompt shows, and voiceAuditStatus and voicePath keep their earlier values.
        if (TextUtils.isEmpty(this.userInfo.audit_voice)) {
            this.audioAuditText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(this.userInfo.voice)) {
                this.audioContainer.setVisibility(View.GONE);
                this.audioAuditText.setVisibility(View.VISIBLE);
                this.audioAuditText.setText(getString(R.string.goto_record));
                this.audioAuditText.setTextColor(Color.parseColor("#A0AABE"));
            } else {
                this.voiceAuditStatus = 2;
                this.audioAuditText.setVisibility(View.VISIBLE);
                this.audioAuditText.setText(getString(R.string.review_pass));
                this.audioAuditText.setTextColor(Color.parseColor("#3C465A"));
                this.voicePath = this.userInfo.voice;
                this.voiceDuration = Utils.filterTime(this.userInfo.voice_time);
                this.audioContainer.setVisibility(View.VISIBLE);
                this.audioTimeText.setText(this.userInfo.voice_time);
            }
        } else {
            this.voiceAuditStatus = 1;
            this.voicePath = this.userInfo.audit_voice;
            this.voiceDuration = Utils.filterTime(this.userInfo.audit_voice_time);
            this.audioContainer.setVisibility(View.VISIBLE);
            this.audioTimeText.setText(this.userInfo.audit_voice_time);
            this.audioAuditText.setVisibility(View.VISIBLE);
            this.audioAuditText.setText(getString(R.string.reviewing_txt));
            this.audioAuditText.setTextColor(Color.parseColor("#3C82FF"));
        }

        // A pending audit_video takes precedence over an approved video and gives status 2 with
        // the pending path; no video at all gives status 0. The call-video block below follows the
        // same rules.
        if (TextUtils.isEmpty(this.userInfo.audit_video)) {
            if (TextUtils.isEmpty(this.userInfo.video)) {
                this.videoStateText.setText(getString(R.string.goto_record));
                this.videoAuditStatus = 0;
            } else {
                this.videoPath = this.userInfo.video;
                this.videoStateText.setText(getString(R.string.review_pass));
                this.videoAuditStatus = 1;
            }
        } else {
            this.videoPath = this.userInfo.audit_video;
            this.videoStateText.setText(getString(R.string.reviewing_txt));
            this.videoAuditStatus = 2;
        }

        if (TextUtils.isEmpty(this.userInfo.audit_call_video)) {
            if (TextUtils.isEmpty(this.userInfo.call_video)) {
                this.callVideoStateText.setText(getString(R.string.goto_record));
                this.callVideoAuditStatus = 0;
            } else {
                this.callVideoPath = this.userInfo.call_video;
                this.callVideoStateText.setText(getString(R.string.review_pass));
                this.callVideoAuditStatus = 1;
            }
        } else {
            this.callVideoPath = this.userInfo.audit_call_video;
            this.callVideoStateText.setText(getString(R.string.reviewing_txt));
            this.callVideoAuditStatus = 2;
        }

        // Loads whatever voicePath now holds, so the player is prepared before the user taps play.
        prepareVoicePlayback();
    }

    /**
     * Puts userInfo under "extra_user_info", which initData reads back. The Parcelable cast throws
     * ClassCastException at runtime if the object is not Parcelable.
     */
    public static void launch(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, MineInfoActivity.class);
        intent.putExtra("extra_user_info", (android.os.Parcelable) userInfo);
        context.startActivity(intent);
    }

    /**
     * Wires the clickable rows to onClick. The lifecycle-bound RxBus subscription here and the one
     * in initRxBus both reload from the presenter, on event types 1038 and 1095 respectively.
     */
    private void bindClickListeners() {
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.rl_sign).setOnClickListener(this);
        findViewById(R.id.rl_name).setOnClickListener(this);
        findViewById(R.id.ll_video_dec).setOnClickListener(this);
        findViewById(R.id.ll_call_video_dec).setOnClickListener(this);
        birthdayItem.setOnClickListener(this);
        hometownItem.setOnClickListener(this);
        jobItem.setOnClickListener(this);
        heightItem.setOnClickListener(this);
        weightItem.setOnClickListener(this);
        incomeItem.setOnClickListener(this);
        countryItem.setOnClickListener(this);
        languageItem.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        audioContainer.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class).compose(bindToLifecycle()).subscribe(event -> handleEvent1038(event)));
    }

    private void initRxBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class).compose(bindToLifecycle()).subscribe(event -> handleEvent1095(event)));
    }

    /**
     * Receives the result of the file-permission request made from the avatar popup. When granted,
     * it opens a single-image picker whose result goes to PictureResultCallback.
     */
    private void onAvatarPermissionResult(boolean result) {
        if (result) {
            ChoosePicUtils.picSingle(MineInfoActivity.this, true, new PictureResultCallback(MineInfoActivity.this));
        } else {
            Utils.toast(getString(R.string.please_allow_media_access));
        }
    }

    /**
     * Filters by type because the subscription receives every CommonEvent posted on the bus.
     */
    private void handleEvent1038(CommonEvent commonEvent) {
        if (commonEvent.type == 1038) {
            p.requestUserInfo();
        }
    }

    private void handleEvent1095(CommonEvent commonEvent) {
        if (commonEvent.type == 1095) {
            p.requestUserInfo();
        }
    }

    /**
     * Runs when the clip ends. Message 0 restores the full duration on the label and cancels
     * pending ticks, and the icon returns to its still frame. The player is paused here, not
     * reset.
     */
    private void onAudioCompletion(MediaPlayer mediaPlayer) {
        countdownHandler.sendEmptyMessage(0);
        this.mediaPlayer.pause();
        audioIcon.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
    }

    /**
     * Selection returns through onActivityResult with request code PictureConfig.CHOOSE_REQUEST, which the branch there
     * handles.
     */
    private  void onVideoCameraPermission(boolean result) {
        if (result) {
            // Stores the "sp_sel_video" preference, then opens the picker limited to one item.
            SPUtils.getInstance().put("sp_sel_video", true);
            ChoosePicUtils.picMultiple(
                    mActivity, 1,
                    PictureConfig.CHOOSE_REQUEST, null, true);
        } else {
            Utils.toast(getString(R.string.please_allow_camera_access));
        }
    }

    /**
     * Reached through forwardVideos. It shows the uploading dialog on the main thread and then
     * passes the list to the shared media handling; an empty list does nothing.
     */
    private void onVideoSelected(ArrayList arrayList) {
        if (arrayList.size() > 0) {
            runOnUiThread(() -> this.showUploadingDialogForVideo());
            this.handleSelectedMedia(arrayList);
        }
    }


    /**
     * Call videos are recorded with the camera instead of chosen in the picker; the capture result
     * goes to MineInfoImageResultListener.
     */
    private void onCallVideoPermission(boolean result) {
        if (result) {
            SPUtils.getInstance().put("sp_sel_video", true);
            ChoosePicUtils.takeVideo(mActivity, new MineInfoImageResultListener(this));
        } else {
            Utils.toast(getString(R.string.please_allow_camera_access));
        }
    }

    /**
     * Opens the voice recording screen. It is used both when no voice exists and as the popup's
     * reset action.
     */
    private static void openVoiceSign() {
        ARouterUtils.toPathWithId("/mine/VoiceSignActivity");
    }

    /**
     * setDataSource is only valid from MediaPlayer's idle state, which reset() returns to. That is
     * why the player is reset first. Stop paths call this to get the player ready for the
     * next start. Errors are printed and otherwise ignored.
     */
    private void prepareVoicePlayback() {
        if (TextUtils.isEmpty(this.voicePath)) {
            return;
        }
        this.mediaPlayer.reset();
        try {
            this.mediaPlayer.setDataSource(this.voicePath);
            // Preparation is asynchronous, so this returns before the player is ready to start.
            this.mediaPlayer.prepareAsync();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Called only when a stored description other than "0" exists. A pending audit_desc is shown
     * with the badge; otherwise the stored description is shown without it.
     */
    private void showAuditedDesc() {
        if (TextUtils.isEmpty(this.userInfo.audit_desc)) {
            this.descText.setText(this.userInfo.getDesc());
            this.signAuditText.setVisibility(View.GONE);
            this.descText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        } else {
            this.descText.setText(this.userInfo.audit_desc);
            this.descText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
            this.signAuditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the picker result and forwardVideos. The list is copied only when its first item
     * is a video, and processing continues only for exactly one video; any other non-empty list
     * stops here. A null or empty list shows a failure toast, closes the dialog and reports
     * through uploadLogs, tagged by videoType.
     */
    private void handleSelectedMedia(List list) {
        if (list != null && list.size() != 0) {
            // Clearing first stops a URL from an earlier upload being submitted for this
            // selection.
            uploadedVideoUrls.clear();
            List videos = new ArrayList();

            if (Utils.fileIsVideo(((LocalMedia)list.get(0)).getMimeType())) {
                videos.addAll(list);
            }

            if (videos.size() == 1 && Utils.fileIsVideo(((LocalMedia)videos.get(0)).getMimeType())) {
                processSelectedVideo((LocalMedia)videos.get(0));
            }
        } else {
            toastTip(getString(R.string.upload_fail2));
            LoadingDialogHelper.getInstance().dismiss();
            mCompositeDisposable.add(this.publicService.uploadLogs("视频文件获取失败",
                    this.videoType == 0 ? "个人视频介绍" : "通话自拍").
                    compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                        public void onSuccess(BaseResponse response) {
                        }
                    }));
        }
    }

    /**
     * Reads the video's duration, then uploads either the picked file or a compressed copy,
     * depending on the compression settings and the file size.
     */
    private void processSelectedVideo(final LocalMedia localMedia) {
        // This replaces the first entry of selectedMedia. The path used below is read from its
        // first entry.
        setSelectedMedia(localMedia);
        // Uses the real path when present and the picker path otherwise.
        this.selectedVideoPath = !TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath();

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (FileInputStream inputStream = new FileInputStream(new File(this.selectedVideoPath).getAbsolutePath())) {
            retriever.setDataSource(inputStream.getFD());
            // The duration metadata is in milliseconds, so "15900" becomes 15 seconds. On any
            // failure videoDurationSeconds keeps its previous value, and the finally block still
            // releases the retriever.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int time = Integer.parseInt(duration);
            this.videoDurationSeconds = time / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Unlike selectedVideoPath, this reads getRealPath with no fallback to getPath.
        final String originalPath = ((LocalMedia) selectedMedia.get(0)).getRealPath();
        int videoCompressMb = SPUtils.getInstance().getInt("sp_video_compress_filter");
        // Compression counts as enabled unless the preference is stored as false.
        boolean compressEnabled = SPUtils.getInstance().getBoolean("sp_is_video_compress", true);

        // Threshold in bytes is the stored megabyte value times 1024 * 1024, with 0 taken as 5: 5
        // * 1024 * 1024 = 5,242,880. Compression is skipped when disabled or when
        // FileUtils.getFileLength(originalPath) is at or below that.
        if (!compressEnabled || FileUtils.getFileLength(originalPath) <= (videoCompressMb == 0 ? 5 : videoCompressMb) * 1024L * 1024) {
            uploadMedia(selectedMedia);
        } else {
            // Compressed copies live in the cache directory under video-compress/ and are named
            // after the original file, so an earlier compression of a file with the same name is
            // reused.
            String compressedDir = getCacheDir() + File.separator + "video-compress/";
            String targetPath = compressedDir + FileUtils.getFileName(originalPath);

            // If FileUtils.isFileExists(targetPath) is true, no compression runs and the existing target, or
            // the original by the size check below, is uploaded directly.
            if (FileUtils.isFileExists(targetPath)) {
                Utils.logE("压缩文件存在, " + "大小: " + FileUtils.getSize(targetPath) + "  路径:" + targetPath);

                LocalMedia compressedMedia = new LocalMedia();
                // A target smaller than 10 * 1024 = 10,240 bytes is treated as unusable, and the
                // original path is uploaded instead. The replacement LocalMedia carries only a
                // real path, which uploadMedia reads first.
                if (FileUtils.getFileLength(targetPath) < 10 * 1024) {
                    compressedMedia.setRealPath(originalPath);
                } else {
                    compressedMedia.setRealPath(targetPath);
                }
                setSelectedMedia(compressedMedia);

                uploadMedia(selectedMedia);
            } else {
                // Clears the target path before compressing into it.
                FileUtils.delete(targetPath);

                VideoCompressor.compressVideo(originalPath,
                        targetPath, new VideoCompressor.CompressListener() {
                    // Set in onStart so that onSuccess can log the elapsed time; 12,345 ms, for
                    // example, logs as 12 seconds followed by 345.
                    long startTime;

                    @Override
                    public void onStart() {
                        startTime = System.currentTimeMillis();
                        Utils.logE("onStart");
                    }

                    @Override
                    public void onSuccess() {
                        long endTime = System.currentTimeMillis();
                        Utils.logE("原大小: " + FileUtils.getSize(originalPath) + " ," +
                                "压缩耗时: " + (endTime - startTime) / 1000 + "秒"
                                + (endTime - startTime) % 1000
                                + " ,压缩后大小: " + FileUtils.getSize(targetPath));

                        // The same 10,240-byte floor applies: a smaller output leaves
                        // selectedMedia pointing at the original file.
                        if (FileUtils.getFileLength(targetPath) < 10 * 1024) {
                            uploadMedia(selectedMedia);
                        } else {
                            LocalMedia compressedMedia = new LocalMedia();
                            compressedMedia.setRealPath(targetPath);
                            setSelectedMedia(compressedMedia);

                            uploadMedia(selectedMedia);
                        }
                    }

                    @Override
                    public void onFail() {
                        // When compression fails, the original file is uploaded instead.
                        uploadMedia(selectedMedia);
                        Utils.logE("onFail");
                    }
                });
            }
        }
    }

    /**
     * Works like setRightTextOrDefault, but a valid value is also split on single spaces into
     * hometownParts, so "A B" gives ["A", "B"]. An empty or "0" value leaves hometownParts
     * unchanged.
     */
    private void setHometownText(CommonItemView view, String hometown) {
        if (!TextUtils.isEmpty(hometown) && !TextUtils.equals("0", hometown)) {
            hometownParts = hometown.split(" ");
            view.setRightText(hometown);
            view.setRightTextColor(this, R.color.color_text_hint);
        } else {
            view.setRightText(getString(R.string.to_be_improved));
            view.setRightTextColor(this, R.color.color_ff6464);
        }
    }

    /**
     * Treats null, empty and "0" as unset and shows the red placeholder; any other value is shown
     * in the hint color.
     */
    private void setRightTextOrDefault(CommonItemView view, String text) {
        if (!TextUtils.isEmpty(text) && !TextUtils.equals("0", text)) {
            view.setRightText(text);
            view.setRightTextColor(this, R.color.color_text_hint);
        } else {
            view.setRightText(getString(R.string.to_be_improved));
            view.setRightTextColor(this, R.color.color_ff6464);
        }
    }

    /**
     * After a successful save, posts CommonEvent 1004, shows a success toast and closes the
     * screen.
     */
    @Override
    public void onContactSaved(String result) {
        RxBus.getDefault().post(new CommonEvent(1004));
        ToastUtil.showToast(this, getString(R.string.modify_success));
        finish();
    }

    /**
     * Stores value as the weight on userInfo and shows it in the weight row; nothing happens while
     * userInfo is null.
     */
    @Override
    public void onContactError(String value) {
        if (this.userInfo != null) {
            this.userInfo.setWeight(value);
            this.weightItem.setRightText(value);
            this.weightItem.setRightTextColor(this, R.color.color_text_hint);
        }
    }

    /**
     * Stores value as the height. The income and hometown callbacks below follow the same pattern
     * for their own fields.
     */
    @Override
    public void onContactDeleted(String value) {
        if (this.userInfo != null) {
            this.userInfo.setHeight(value);
            this.heightItem.setRightText(value);
            this.heightItem.setRightTextColor(this, R.color.color_text_hint);
        }
    }

    @Override
    public void onContactAdded(String value) {
        if (this.userInfo != null) {
            this.userInfo.setIncome(value);
            this.incomeItem.setRightText(value);
            this.incomeItem.setRightTextColor(this, R.color.color_text_hint);
        }
    }

    @Override
    public void onContactUpdated(String hometown) {
        if (this.userInfo != null) {
            this.userInfo.hometown = hometown;
            this.hometownItem.setRightText(hometown);
            this.hometownItem.setRightTextColor(this, R.color.color_text_hint);
        }
    }

    /**
     * Birthday and constellation arrive together and both rows update. The values live only in
     * userInfo until the save button sends them.
     */
    @Override
    public void onContactPairResult(String birthday, String constellation) {
        if (this.userInfo != null) {
            this.userInfo.setBirthday(birthday);
            this.birthdayItem.setRightText(birthday);
            this.birthdayItem.setRightTextColor(this, R.color.color_text_hint);
            this.userInfo.constellation = constellation;
            this.constellationItem.setRightText(constellation);
            this.constellationItem.setRightTextColor(this, R.color.color_text_hint);
        }
    }

    /**
     * Replaces the cached user with the presenter's copy and redraws everything, which also
     * re-prepares the voice player.
     */
    @Override
    public void onContactUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        refreshUserInfoViews();
    }

    /**
     * Receives the post that uploadMedia makes after its last upload. Registration lasts from
     * onStart to onStop, so the post is delivered only while the activity is started. It submits
     * only for that exact event name and only when a URL is waiting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String eventName) {
        if (!(eventName == null ||
                eventName.equals("") ||
                !eventName.equals(EventBusConstant.UPLOADPUBLISHVIDEODATA) ||
                uploadedVideoUrls.isEmpty())) {
            submitVideoPost(uploadedVideoUrls);
        }
    }

    /**
     * Posts CommonEvent 1004 and reloads the user so that the screen shows the change.
     */
    @Override
    public void onContactSent(String result) {
        RxBus.getDefault().post(new CommonEvent(1004));
        p.requestUserInfo();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_info;
    }

    /**
     * Finds every view, binds the listeners and creates the MediaPlayer. The player must exist
     * before refreshUserInfoViews runs with a voice path, because prepareVoicePlayback uses it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.my_information)).build();
        this.publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);

        this.descText = findViewById(R.id.tv_right);
        this.avatarImage = findViewById(R.id.iv_avatar);
        this.sexItem = findViewById(R.id.item_sex);
        this.birthdayItem = findViewById(R.id.item_birthday);
        this.constellationItem = findViewById(R.id.item_constellation);
        this.addressItem = findViewById(R.id.item_address);
        this.languageItem = findViewById(R.id.item_my_language);
        this.hometownItem = findViewById(R.id.item_home_address);
        this.jobItem = findViewById(R.id.item_job);
        this.heightItem = findViewById(R.id.item_height);
        this.weightItem = findViewById(R.id.item_weight);
        this.incomeItem = findViewById(R.id.item_income);
        this.countryItem = findViewById(R.id.item_country);
        this.mineInfoLayout = findViewById(R.id.rl_mine_info);
        this.nameAuditText = findViewById(R.id.tv_name_audit);
        this.signAuditText = findViewById(R.id.tv_sign_audit);
        this.nameText = findViewById(R.id.tv_name);
        // Forces right-to-left text direction on the name when the MMKV setting reports RTL.
        if (MMKVUtils.getInstance().isRTL()) {
            this.nameText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        this.iconAuditText = findViewById(R.id.tv_icon_audit);
        this.audioLayout = findViewById(R.id.cl_audio);
        this.audioContainer = findViewById(R.id.ll_audio);
        this.audioTimeText = findViewById(R.id.audio_time);
        this.audioIcon = findViewById(R.id.iv_audio);
        this.audioAuditText = findViewById(R.id.tv_audio_audit);
         this.audioNormalText = findViewById(R.id.tv_audio_normal);
        this.auditIconMsgText = findViewById(R.id.audit_icon_msg);
        this.auditAudioMsgText = findViewById(R.id.audit_audio_msg);
        this.videoDescText = findViewById(R.id.tv_video_dec);
        this.videoStateText = findViewById(R.id.tv_video_state);
        // Both video rows are visible only when userProvider reports a girl; otherwise they are
        // gone and cannot be tapped.
        findViewById(R.id.ll_video_dec).setVisibility(userProvider.getUserInfo().isGirl() ? View.VISIBLE : View.GONE);
        this.callVideoDescText = findViewById(R.id.tv_call_video_dec);
        this.callVideoStateText = findViewById(R.id.tv_call_video_state);
        findViewById(R.id.ll_call_video_dec).setVisibility(userProvider.getUserInfo().isGirl() ? View.VISIBLE : View.GONE);
        bindClickListeners();

        this.mediaPlayer = new MediaPlayer();
        // Completion is handled in onAudioCompletion, which resets the label and the icon.
        this.mediaPlayer.setOnCompletionListener(mp -> onAudioCompletion(mp));
    }

    /**
     * 页面回调
     *
     * @param requestCode 请求。
     * @param resultCode  结果
     * @param data        返回的数值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 10001, 10002 and 10004 match those passed to EditInfoActivity in onClick.
        // PictureConfig.CHOOSE_REQUEST matches the video picker. The returned text comes back under "type".
        if (resultCode == RESULT_OK) {
            // The nickname result updates the label. For girls it is also stored as audit_nickname
            // and the badge is shown, so onClick refuses further nickname edits until a refresh
            // clears it.
            if (requestCode == 10001) {
                if (data != null && userInfo != null) {
                    nameText.setText(data.getStringExtra("type"));
                    if (userProvider.getUserInfo() != null && userProvider.getUserInfo().isGirl()) {
                        nameAuditText.setVisibility(View.VISIBLE);
                        userInfo.audit_nickname =data.getStringExtra("type");
                    }
                }

            } else if (requestCode == 10002) {
                if (data != null && userInfo != null) {
                    // The job result is stored on userInfo and shown through
                    // setRightTextOrDefault, so an empty or "0" value shows the placeholder.
                    userInfo.setJob(data.getStringExtra("type"));
                    setRightTextOrDefault(jobItem, userInfo.getJob());
                }

            } else if (requestCode == 10004) {
                // Works like the nickname case, for the signature: for girls the text becomes
                // audit_desc, which blocks further signature edits.
                if (data != null && userInfo != null) {
                    descText.setText(data.getStringExtra("type"));
                    descText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
                    if (userProvider.getUserInfo() != null && userProvider.getUserInfo().isGirl()) {
                        signAuditText.setVisibility(View.VISIBLE);
                        userInfo.audit_desc = data.getStringExtra("type");
                    }
                }

            } else if (requestCode == CHOOSE_COUNTRY_REGION) {
                if (data != null) {
                    // Kept in selectedRegion until the save button sends its submitName; only the
                    // display name is shown here.
                    selectedRegion = (IconRegion) data.getSerializableExtra("region");
                    setRightTextOrDefault(countryItem, selectedRegion.name);
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 获取选择的照片，列表值。
                List selectedMedias = PictureSelector.obtainSelectorList(data);
                // Picker results go through the shared handler after the uploading dialog is
                // shown.
                if (selectedMedias.size() > 0) {
                    // 更新图片加载进程
                    runOnUiThread(() -> this.showUploadingDialogForPicture());
                    this.handleSelectedMedia(selectedMedias);
                }
            }
        }
        // Runs outside the RESULT_OK check, so it also runs when the settings screen returns a
        // cancel code.
        if (requestCode == manageStorageRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                toastTip(getString(R.string.no_external_premiss));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nickname edits are refused while a nickname is pending review.
        if (v.getId() == R.id.rl_name) {
            if (this.userInfo != null && !TextUtils.isEmpty(this.userInfo.audit_nickname)) {
                toastTip(getString(R.string.nickname_reviewing_cannot_be_changed));
            } else {
                EditInfoActivity.startForNickname(this, 10001);
            }
            return;
        }
        if (v.getId() == R.id.rl_sign) {
            if (this.userInfo != null && !TextUtils.isEmpty(this.userInfo.audit_desc)) {
                toastTip(getString(R.string.friendship_declaration_reviewing_cannot_be_changed));
            } else {
                EditInfoActivity.startForSign(this, this.descText.getText().toString(), 10004);
            }
            return;
        }
        // Personal-video row. videoType is set to 0 before branching, so later upload logs and
        // submitVideoPost use the personal endpoint. When is_save_audit_video is not 1, the limit
        // message is shown instead.
        if (v.getId() == R.id.ll_video_dec) {
            if (this.userInfo != null) {
                if (this.userInfo.is_save_audit_video == 1) {
                    // 进入到视频 播放页
                    videoType = 0;
                    int status = this.videoAuditStatus;
                    if (status == 1 || status == 2) VideoInfoActivity.launch(this, this.videoPath, this.videoAuditStatus, 0);
                    else PermissionUtil.getPermissionCamera(this::onVideoCameraPermission, mActivity);
                } else {
                    toastTip(this.userInfo.limit_audit_video_msg);
                }
            }
            return;
        }
        // Mirrors the personal row with videoType 1 and the call-video status and path; recording
        // goes through onCallVideoPermission.
        if (v.getId() == R.id.ll_call_video_dec) {
            if (this.userInfo != null) {
                if (this.userInfo.is_save_audit_call_video == 1) {
                    videoType = 1;
                    int status = this.callVideoAuditStatus;
                    if (status == 1 || status == 2) VideoInfoActivity.launch(this, this.callVideoPath, this.callVideoAuditStatus, 1);
                    else PermissionUtil.getPermissionCamera(this::onCallVideoPermission, mActivity);
                } else {
                    toastTip(this.userInfo.limit_audit_call_video_msg);
                }
            }
            return;
        }
        // Avatar changes are refused while an icon is pending review or when is_save_audit_icon is
        // not 1. While userInfo is still null, the popup is shown without these checks.
        if (v.getId() == R.id.rl_avatar) {
            if (this.userInfo != null) {
                 if (!TextUtils.isEmpty(this.userInfo.audit_icon)) {
                    toastTip(getString(R.string.profile_photo_reviewing_cannot_be_changed));
                    return;
                } else if (this.userInfo.is_save_audit_icon != 1) {
                    toastTip(this.userInfo.limit_audit_icon_msg);
                    return;
                }
            }

            final UploadAvatarPopWindow window = new UploadAvatarPopWindow(this);
            window.setCallback(() -> {
                requestAvatarPermission();
            });
            window.showPopupWindow();

            return;
        }
        if (v.getId() == R.id.item_birthday) {
            // When the row is empty or shows the placeholder, the picker starts from getOldYearDate(-22) for girls and
            // getOldYearDate(-30) otherwise. Integer.parseInt throws if a part is not numeric.
            String text = Utils.getText(birthdayItem.getTvRight());
            if (TextUtils.isEmpty(text) || TextUtils.equals(text, getString(R.string.to_be_improved))) {
                if (userProvider.getUserInfo().isGirl()) {
                    text = Utils.getOldYearDate(-22);
                } else {
                    text = Utils.getOldYearDate(-30);
                }
            }
            // If splitBirthday returns "1995", "3" and "8", for example, the picker opens at 1995,
            // 3, 8. Any other number of parts opens nothing.
            String[] b = Utils.splitBirthday(text);
            if (b.length == 3) { // 年月日
                getP().showBirthdayPicker(this, this.mineInfoLayout, Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]));
            }
            return;
        }
        if (v.getId() == R.id.item_home_address) {
            // Passes the parts saved by setHometownText, or null if no valid hometown has been
            // seen.
            getP().showHometownPicker(this, mineInfoLayout, this.hometownParts);
            return;
        }
        if (v.getId() == R.id.item_my_language) {
            //选择我的语言
            MyLanguageActivity.start(this, userInfo.first_language, userInfo.second_language);
            return;
        }
        if (v.getId() == R.id.item_job) {
            // The job editor opens with the row's current text, which may be the placeholder.
            EditInfoActivity.startForJob(this, this.jobItem.getTvRight().getText().toString(), 10002);
        } else if (v.getId() == R.id.item_height) {
            if (this.userInfo != null) {
                getP().showHeightPicker(this, this.mineInfoLayout, this.userInfo.getHeight());
            }
        } else if (v.getId() == R.id.item_weight) {
            if (this.userInfo != null) {
                getP().showWeightPicker(this, this.mineInfoLayout, this.userInfo.getWeight());
            }
        } else if (v.getId() == R.id.item_income) {
            if (this.userInfo != null) {
                getP().showIncomePicker(this, this.mineInfoLayout, this.userInfo.getIncome());
            }
        } else if (v.getId() == R.id.tv_save) {
            // User fields and region are saved by separate presenter calls. The region call runs
            // only when a country was picked on this screen, and it does not depend on userInfo.
            if (this.userInfo != null) {
                getP().saveUserInfo(this.userInfo.getBirthday(), this.userInfo.getHometown(), this.userInfo.getHeight(), this.userInfo.getWeight(), this.userInfo.getIncome());
            }
            if (this.selectedRegion != null) {
                getP().saveRegion(this.selectedRegion.submitName);
            }
        } else if (v.getId() == R.id.cl_audio) {
            if (this.userInfo != null ) {
                // With no voice at all, the tap opens the recorder. Otherwise a playing clip is
                // first stopped by resetting and re-preparing the player, the countdown is reset,
                // and the popup then shows the path, duration, status and limit message.
                if (this.userInfo.is_save_audit_voice == 1) {
                    if (TextUtils.isEmpty(this.userInfo.audit_voice) && TextUtils.isEmpty(this.userInfo.voice)) {
                        openVoiceSign();
                        return;
                    }

                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        prepareVoicePlayback();
                        audioIcon.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
                        countdownHandler.sendEmptyMessage(0);
                    }

                    final VoiceAuditStatusPop voiceAuditStatusPop = new VoiceAuditStatusPop(this, this.voicePath,
                            this.voiceDuration, this.voiceAuditStatus, this.userInfo.limit_audit_voice_msg);
                    voiceAuditStatusPop.setResetListener(() -> openVoiceSign());
                    voiceAuditStatusPop.showPopupWindow();
                } else {
                    toastTip(this.userInfo.limit_audit_voice_msg);
                }

            }
            return;
        }
        if (v.getId() == R.id.ll_audio) {
            // Toggles playback. Starting sets the countdown to voiceDuration and schedules the
            // first tick one second later, so 5 shows 4s, 3s and so on down to 0s, where it stays
            // until message 0. Stopping resets and re-prepares the player so the next tap starts
            // from the beginning.
            if (!mediaPlayer.isPlaying()) {
                remainingSeconds = voiceDuration;
                mediaPlayer.start();
                audioIcon.setBackgroundResource(R.drawable.nim_audio_animation_list_white_left);
                Drawable background = audioIcon.getBackground();
                // The background animation starts only when the drawable is an AnimationDrawable.
                if (background instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) background;
                    animationDrawable.start();
                }
                countdownHandler.sendEmptyMessageDelayed(1, 1000L);
            } else {
                prepareVoicePlayback();
                audioIcon.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
                countdownHandler.sendEmptyMessage(0);
            }
            return;
        }
        if (v.getId() == R.id.item_country) {
            // Opens the country picker for a result; the two description ids below show read-only
            // information popups.
            startActivityForResult(new Intent(this, ChooseCountryWithIconActivity.class), CHOOSE_COUNTRY_REGION);
        } else if (v.getId() == R.id.introduction_desc) {
            new CustomGrayPopWindow(mContext).setContent(getString(R.string.introduction_desc))
                    .setSureText(getString(com.evsato.trend.R.string.i_know)).hideClose().showPopupWindow();
        } else if (v.getId() == R.id.selfie_desc) {
            new CustomGrayPopWindow(mContext).setContent(getString(R.string.selfie_desc))
                    .setSureText(getString(com.evsato.trend.R.string.i_know)).hideClose().showPopupWindow();
        }
    }

    @Override
    protected void initData() {
        // Shows the intent copy at once, then asks the presenter for fresh data and picker lists.
        // The 1095 RxBus subscription is added last.
        super.initData();
        this.userInfo = getIntent().getParcelableExtra("extra_user_info");
        refreshUserInfoViews();
        p.requestUserInfo();
        p.loadPickerData(this);

        initRxBus();
    }

    @Override
    protected void onDestroy() {
        // Posts CommonEvent 1043 before the base teardown runs.
        RxBus.getDefault().post(new CommonEvent(1043));
        super.onDestroy();
        // MediaPlayer throws IllegalStateException when stop() is called from a state that does
        // not allow it, such as idle after reset, so the error is caught before release. The field
        // is nulled after release.
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops a playing clip by resetting and re-preparing it; message 0,
        // sent one second later, restores the label and the icon resets.
        if (this.userInfo != null && mediaPlayer.isPlaying()) {
            prepareVoicePlayback();
            countdownHandler.sendEmptyMessageDelayed(0, 1000L);
            audioIcon.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the event handler is delivered only between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uploads the items one after another. Each item becomes a queued Runnable, the first is
     * posted on a Handler for the caller's looper, and each success pops and posts the next. After
     * the last success, the EventBus event triggers submitVideoPost. The list must not be empty,
     * because LinkedList.pop throws NoSuchElementException on an empty queue.
     */
    public void uploadMedia(List list) {
        final LinkedList uploadTasks = new LinkedList<>();
        final Handler handler = new Handler(Looper.myLooper());

        for (final Object item : list) {
            final LocalMedia localMedia = (LocalMedia) item;
            uploadTasks.add(
                    new Runnable() {
                        // The path is fixed when the task is built, using the real path when
                        // present.
                        final String filePath = !TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath();

                        @Override
                        public void run() {
                            UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "user/video/", "mvideos", new File(filePath), new UploadHelper.OnUploadListener() {
                                @Override
                                public void onSuccess(String result) {
                                    synchronized (uploadLock) {
                                        // Each success replaces the stored URL, so after several
                                        // items only the last one remains for submitVideoPost.
                                        uploadedVideoUrls.clear();
                                        uploadedVideoUrls.add(result);
                                        // With a single item the initial pop has already emptied
                                        // the queue, so that item's success posts the event
                                        // directly.
                                        if (!uploadTasks.isEmpty()) {
                                            Runnable next = (Runnable) uploadTasks.pop();
                                            handler.post(next);
                                        } else {
                                            EventBus.getDefault().post(EventBusConstant.UPLOADPUBLISHVIDEODATA);
                                        }
                                    }
                                }

                                @Override
                                public void onError() {
                                    // On failure the chain stops, so the remaining queued tasks
                                    // never run. The user sees a toast, the dialog closes and a
                                    // log is reported, tagged by videoType.
                                    toastTip(getString(R.string.upload_fail2));
                                    LoadingDialogHelper.getInstance().dismiss();
                                    mCompositeDisposable.add(publicService.uploadLogs("上传阿里云失败",
                                            videoType == 0 ? "个人视频介绍" : "通话自拍")
                                            .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                                                public void onSuccess(BaseResponse response) {
                                                }
                                            }));
                                }
                            });
                        }
                    }
            );
        }
        handler.post((Runnable) uploadTasks.pop());
    }

    /**
     * Static entry point that lets other classes reach the private onVideoSelected.
     */
    public static void forwardVideos(MineInfoActivity context, ArrayList arrayList) {
        context.onVideoSelected(arrayList);
    }


    private void requestFilePermission() {
        // Part of the avatar chain: the popup calls requestAvatarPermission, which comes here, and
        // the result lands in onAvatarPermissionResult.
        PermissionUtil.getPermissionFile(this, this::onAvatarPermissionResult);
    }

    private void showUploadingDialogForPicture() {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.uploading_txt));

    }

    private void showUploadingDialogForVideo() {
        LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.uploading_txt));

    }

    private void requestAvatarPermission() {
        requestFilePermission();
    }

    /**
     * Runs only after CommonUtil.getToken calls onSure. Only urls.get(0) is posted, with the
     * duration as a decimal string (15 becomes "15"); videoType 0 uses postVideo and any other
     * value uses postCallVideo. Success shows the waiting-for-review toast, clears selectedMedia
     * and reloads the user. Every handled outcome closes the loading dialog.
     */
    public void submitVideoPost(final List urls) {
        com.evsato.lib_common.utils.CommonUtil.getToken(new com.evsato.lib_common.utils.CommonUtil.OnSelectListener() {
            @Override
            public void onSure() {
                publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
                Flowable flowable = null;

                if (videoType == 0) {
                    flowable = publicService.postVideo(new VideoPostRequestBean(videoDurationSeconds + "", (String) urls.get(0)));
                } else {
                    flowable = publicService.postCallVideo(new VideoCallPostRequestBean(videoDurationSeconds + "", (String) urls.get(0)));
                }

                mCompositeDisposable.add((Disposable) flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResponseObserver<BaseResponse>() {
                            @Override
                            public void onError(Throwable throwable) {
                                // A network error shows a toast, closes the dialog and reports a
                                // log tagged by videoType.
                                toastTip(getString(R.string.upload_fail2));
                                LoadingDialogHelper.getInstance().dismiss();
                                mCompositeDisposable.add(publicService.uploadLogs("保存后台失败",
                                        videoType == 0 ? "个人视频介绍" : "通话自拍")
                                        .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                                            public void onSuccess(BaseResponse response) {
                                            }
                                        }));
                            }

                            @Override
                            public void onFail(final int errCode, final String message) {
                                // Keeps the base failure handling and also closes the loading
                                // dialog.
                                super.onFail(errCode, message);
                                LoadingDialogHelper.getInstance().dismiss();
                            }

                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                toastTip(getString(R.string.publish_waiting_review));
                                selectedMedia.clear();
                                p.requestUserInfo();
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

    @Override
    public void onContactLoaded(String result) {
        // Closes the loading dialog when the presenter reports that loading is done.
        hideLoadingDialog();
    }

    @Override
    public MineInfoPresenter initPresenter() {
        return new MineInfoPresenter();
    }

    /**
     * The statuses start at -1, meaning not yet computed. countdownHandler is bound to the looper
     * of the thread that builds the activity. Message 1 decrements remainingSeconds down to a
     * floor of 0, shows it (7 becomes "7s") and reschedules itself a second later, so ticks keep
     * coming until another message arrives. Any other message shows the full voiceDuration and
     * removes every pending message.
     */
    public MineInfoActivity() {
        this.voiceAuditStatus = -1;
        this.videoAuditStatus = -1;
        this.callVideoAuditStatus = -1;
        this.countdownHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                    }
                    audioTimeText.setText(String.format("%ss", remainingSeconds));
                    sendEmptyMessageDelayed(1, 1000L);
                } else {
                    audioTimeText.setText(String.format("%ss", voiceDuration));
                    removeCallbacksAndMessages(null);
                }
            }
        };
    }
}

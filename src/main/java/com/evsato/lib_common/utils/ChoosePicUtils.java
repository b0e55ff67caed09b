/*
 * Builds and launches PictureSelector gallery sessions for picking images or a video, and a
 * separate ShootActivity recording flow. Most public overloads only fill in defaults and funnel
 * into one of two builders: picMultiple for multi-image or single-video picking, and the private
 * picSingle for one image with Luban compression and optional square UCrop cropping. Results come
 * back either through the request code given to forResult, handled by the calling Activity, or
 * through an OnResultCallbackListener when one is supplied. getLanguage reads the saved language
 * setting from MMKV and turns it into the selector's language value for each session.
 */
package com.evsato.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.MediaPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.evsato.lib_common.R;
import com.evsato.lib_common.activity.ShootActivity;

import shoot.ShootBuilder;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChoosePicUtils {

    /**
     * 选择多张图
     */
    public static void picMultiple(Activity context, int num, int key) {
        // Passes null as the preselected list, so the gallery opens with nothing checked.
        picMultiple(context, num, key, null);
    }

    /**
     * 选择单张图
     */
    public static void picSingle(Activity context, OnResultCallbackListener listener) {
        // Key 0 is ignored here, because a non-null listener makes picSingle deliver its result
        // through the listener instead of a request code.
        picSingle(context, 0, false, listener);
    }

    /**
     * 选择多张图
     */
    public static void picMultiple(Activity context, int num, int key, List<LocalMedia> selectMedia) {
        // Fixes isVideo to false, so this overload always picks images in multiple-selection mode.
        picMultiple(context, num, key, selectMedia, false);
    }

    /**
     * 选择单张图
     */
    public static void picSingle(Activity context, boolean isCrop, OnResultCallbackListener listener) {
        picSingle(context, 0, isCrop, listener);
    }

    /**
     * 选择多张图
     */
    public static void picMultiple(Activity context, int num, int key, List<LocalMedia> selectMedia, boolean isVideo) {
        // In video mode, selection is single and capped at one video; num only limits image count.
        // Gallery videos are filtered to 5 to 16 seconds, and recording is bounded to 5 to 15
        // seconds.
        PictureSelectionModel selectionModel = PictureSelector.create(context)
                .openGallery(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())// 设置图片加载引擎
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(isVideo ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)// 多选  or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(isVideo)// 是否可预览视频
                .setMaxSelectNum(num)// 最大图片选择数量
                .setMaxVideoSelectNum(1) // 视频最大选择数量
                .setSelectedData(selectMedia)
                .setRecordVideoMaxSecond(15)
                .setLanguage(getLanguage())
                .setRecordVideoMinSecond(5)
                .setFilterVideoMaxSecond(16)
                .setFilterVideoMinSecond(5) // 视频过滤最小时长 单位秒
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .setVideoPlayerEngine(new MediaPlayerEngine())
                .isPreviewAudio(false)//是否可播放音频
                .isDisplayCamera(true)// 是否显示拍照按钮 true or false
                .isSelectZoomAnim(true);// 图片列表点击 缩放效果

        // The built-in camera is replaced only for video sessions; image sessions keep the
        // selector's own camera.
        if (isVideo) {
            selectionModel.setCameraInterceptListener(new OnCameraInterceptListener() {
                @Override
                public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
                    ShootBuilder shootBuilder = ShootBuilder.create();
                    shootBuilder.setMode(cameraMode);
                    shootBuilder.setOutputPath(FileUtils.getCameraOutputPath());
                    // 使用 Glide 加载图片
                    shootBuilder.setCallback((ctx, url, imageView) -> Glide.with(ctx)
                            .load(url)
                            .into(imageView));
                    shootBuilder.setMinDuration(5);
                    shootBuilder.setMaxDuration(15);
                    // Passing the selector's fragment and requestCode routes the recording back
                    // into the selector's own result handling.
                    shootBuilder.start(fragment.getActivity(), fragment, requestCode);
                }
            });
        }
        // Results are delivered to the calling Activity's result handling under key, not through a
        // listener.
        selectionModel.forResult(key);

    }


    /**
     * 选择单张图
     */
    public static void picSingle(Activity context, int key) {
        // A null listener makes the result go through onActivityResult under key, and cropping is
        // off.
        picSingle(context, key, false, null);
    }

    /**
     * 选择单张图
     */
    private static void picSingle(Activity context, int key, boolean isCrop, OnResultCallbackListener listener) {
        // isDirectReturnSingle follows isCrop, so in crop mode a single tap returns at once and
        // moves on to cropping.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage()/*图片:ofImage() 视频:ofVideo()*/)
                .setImageEngine(GlideEngine.createGlideEngine())// 设置图片加载引擎
                .setMaxSelectNum(1)// 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .isGif(true)// 是否显示gif图片
                .setSelectionMode(SelectModeConfig.SINGLE)// 多选 or 单选
                .isDirectReturnSingle(isCrop)// 单选时是否直接返回
                .isDisplayCamera(true)// 是否显示拍照按钮 true or false
                .isSelectZoomAnim(true)// 图片列表点击 缩放效果
                .isPageSyncAlbumCount(false)// 切换时是否同步图片数量
                .setLanguage(getLanguage()) // 设置国际化
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context,
                                                ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                        // ignoreBy(1000) sets Luban's size threshold, below which files are not
                        // compressed.
                        Luban.with(context).load(list).ignoreBy(1000)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(int index, File compressFile) {
                                        if (call != null) {
                                            // Each result is reported under both the URI path and
                                            // the full URI string, so whichever key form the
                                            // selector looks up gets the compressed file.
                                            call.onCallback(list.get(index).getPath(), compressFile.getAbsolutePath());
                                            call.onCallback(list.get(index).toString(), compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(int index, Throwable e) {
                                        if (call != null) {
                                            // A failed compression reports null for both keys of
                                            // that item.
                                            call.onCallback(list.get(index).getPath(), null);
                                            call.onCallback(list.get(index).toString(), null);
                                        }
                                    }
                                }).launch();
                    }
                }).setRecyclerAnimationMode(1);

        if (isCrop) {
            // The crop engine is set only when isCrop is true; otherwise the picked image is
            // returned uncropped.
            pictureSelectionModel.setCropEngine(new CropFileEngine() {
                @Override
                public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                    UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                    uCrop.setImageEngine(new UCropImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            Glide.with(context).load(url).into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                            // Bitmaps are downscaled to the size UCrop asks for; a failed load
                            // calls back with null, so UCrop is not left waiting.
                            Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                        }
                    });
                    UCrop.Options options = new UCrop.Options();
                    options.setShowCropFrame(true);
                    // Locks the crop to a square; with free-style cropping off, the user can only
                    // move and scale the image inside that frame.
                    options.withAspectRatio(1, 1);
                    options.setCircleStrokeWidth(5);
                    options.setCircleStrokeColor(Utils.getColor(R.color.half_transparent));
                    options.setFreeStyleCropEnabled(false);//是否拖拽
                    uCrop.withOptions(options);
                    uCrop.start(context, fragment, requestCode);
                }
            });
        }
        // A listener takes priority over key; the two delivery paths are never used together.
        if (listener != null) {
            pictureSelectionModel.forResult(listener);
        } else {
            pictureSelectionModel.forResult(key);
        }
    }


    /**
     * Maps the stored language_type to a selector language value: 1 gives 0, 2 gives 1, 3 gives
     * 10, and any other value, including an unset one, keeps 2.
     */
    private static int getLanguage() {
        int cantion = 2; //默认英语
        switch (MMKVUtils.getInstance().decodeInt("language_type")) {
            case 1:
                cantion = 0;
                break;
            case 2:
                cantion = 1;
                break;
            case 3:
                cantion = 10;
                break;
        }
        return cantion;
    }

    /** takeVideo with the recorded video handed to onSelect as a one-item list. */
    public static void takeVideo(Activity activity, Function1<ArrayList, Unit> onSelect) {
        // Adapts the Kotlin callback to the listener overload; cancel does nothing, so onSelect
        // runs only when a recording is returned.
        takeVideo(activity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onSelect.invoke(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void takeVideo(Activity activity, OnResultCallbackListener<LocalMedia> onSelectListener) {
        ShootActivity.launch(activity, 15, path -> {
            ArrayList<LocalMedia> list = new ArrayList<>();
            // Wraps the single recorded path as a LocalMedia, so callers get the same list type as
            // from the gallery.
            list.add(LocalMedia.generateHttpAsLocalMedia(path));
            onSelectListener.onResult(list);
        });
    }


}

// Stand-in for PictureSelector's PictureSelectionModel (the library is not served by the
// registry): the settings of one pick, and its start. The pick goes through the system's content
// picker (ACTION_GET_CONTENT). forResult(listener) then crops a single image with the crop engine
// and compresses with the compress engine, when set, and ends in the listener; forResult(code)
// leaves the picker's answer to the activity's onActivityResult. Settings of the gallery's own
// screens (columns, preview, camera button, animations, language) are kept and have nothing to
// act on.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the settings of one pick. Only the selection mode, the minimum and maximum counts and the
 * two engines are stored. pickIntent() turns them into the content request, asking for several
 * items only in MULTIPLE mode with a maximum above one. PickFragment trims and checks the answer,
 * crops and compresses it, and removes itself before the listener hears the outcome.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int maxVideoSelectNum = 1;
    private CompressFileEngine compressEngine;
    private CropFileEngine cropEngine;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel isPreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /** Items picked before; the stand-in's answer replaces them. */
    public PictureSelectionModel setSelectedData(List<LocalMedia> selectedData) {
        return this;
    }

    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel setRecordVideoMinSecond(int seconds) {
        return this;
    }

    /**
     * Picked videos are not filtered by duration in this stub, while PictureSelector leaves videos
     * outside these bounds out of its gallery.
     */
    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel setFilterVideoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enable) {
        return this;
    }

    public PictureSelectionModel setVideoPlayerEngine(VideoPlayerEngine engine) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel setCameraInterceptListener(OnCameraInterceptListener listener) {
        return this;
    }

    public PictureSelectionModel isSelectZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean enable) {
        return this;
    }

    public PictureSelectionModel isPageSyncAlbumCount(boolean enable) {
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(chooseMode == SelectMimeType.TYPE_VIDEO ? "video/*" : "image/*");
        int max = chooseMode == SelectMimeType.TYPE_VIDEO ? maxVideoSelectNum : maxSelectNum;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SelectModeConfig.MULTIPLE && max > 1);
        return intent;
    }

    /** The system picker answers the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(pickIntent(), requestCode);
    }

    /** The picked items end in listener.onResult; a pick left without items in onCancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PickFragment fragment = new PickFragment();
        fragment.model = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PickFragment.class.getName()).commitNowAllowingStateLoss();
        fragment.startActivityForResult(pickIntent(), PickFragment.PICK_REQUEST);
    }

    /** A fragment without a view that runs the pick, the crop and the compression. */
    public static final class PickFragment extends Fragment {
        static final int PICK_REQUEST = 0x5EE1;
        static final int CROP_REQUEST = 0x5EE2;

        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;
        private final ArrayList<LocalMedia> picked = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (model == null) {
                return;
            }
            if (requestCode == PICK_REQUEST) {
                onPicked(resultCode, data);
            } else if (requestCode == CROP_REQUEST) {
                Uri output = resultCode == Activity.RESULT_OK && data != null
                        ? (Uri) data.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : null;
                if (output != null) {
                    picked.get(0).setCutPath(output.getPath());
                }
                compressThenDeliver();
            }
        }

        private void onPicked(int resultCode, @Nullable Intent data) {
            picked.clear();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        picked.add(toMedia(data.getClipData().getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    picked.add(toMedia(data.getData()));
                }
            }
            int max = model.chooseMode == SelectMimeType.TYPE_VIDEO ? model.maxVideoSelectNum : model.maxSelectNum;
            // This stub silently drops items past the maximum from the end, whereas
            // PictureSelector keeps the user from choosing more than the maximum.
            while (picked.size() > max) {
                picked.remove(picked.size() - 1);
            }
            // A pick below the minimum ends in onCancel in this stub, whereas PictureSelector
            // keeps the user on its screen until the minimum is met.
            if (picked.isEmpty() || picked.size() < model.minSelectNum) {
                finish();
                listener.onCancel();
                return;
            }
            if (model.cropEngine != null && picked.size() == 1 && model.chooseMode != SelectMimeType.TYPE_VIDEO) {
                Uri source = Uri.parse(picked.get(0).getPath());
                File out = new File(requireContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                ArrayList<String> dataSource = new ArrayList<>();
                dataSource.add(picked.get(0).getPath());
                model.cropEngine.onStartCrop(this, source, Uri.fromFile(out), dataSource, CROP_REQUEST);
                return;
            }
            compressThenDeliver();
        }

        private LocalMedia toMedia(Uri uri) {
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            media.setRealPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
            media.setMimeType(requireContext().getContentResolver().getType(uri));
            return media;
        }

        private void compressThenDeliver() {
            if (model.compressEngine == null || model.chooseMode == SelectMimeType.TYPE_VIDEO) {
                deliver();
                return;
            }
            ArrayList<Uri> sources = new ArrayList<>();
            for (LocalMedia media : picked) {
                sources.add(media.getCutPath() != null ? Uri.fromFile(new File(media.getCutPath())) : Uri.parse(media.getPath()));
            }
            boolean[] done = new boolean[sources.size()];
            model.compressEngine.onStartCompress(requireContext(), sources, (srcPath, resultPath) -> {
                for (int i = 0; i < sources.size(); i++) {
                    Uri source = sources.get(i);
                    if (!done[i] && srcPath != null && (srcPath.equals(source.getPath()) || srcPath.equals(source.toString()))) {
                        done[i] = true;
                        picked.get(i).setCompressPath(resultPath);
                        for (boolean d : done) {
                            if (!d) {
                                return;
                            }
                        }
                        deliver();
                        return;
                    }
                }
            });
        }

        private void deliver() {
            ArrayList<LocalMedia> result = new ArrayList<>(picked);
            finish();
            listener.onResult(result);
        }

        private void finish() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

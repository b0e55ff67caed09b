/*
 * Shows a centered level-up popup over a rotating background and plays two SVGA animations one
 * after the other, downloading them first when they are not on disk. bindData loads the images,
 * derives a local path for each animation, and plays the files either at once or after
 * DownloadHelper reports completion. playSvgaFile feeds a file to the shared parser, and
 * parseCallback puts each decoded entity on svgImage and shows the popup. The first file starts
 * immediately, and pendingSvg2Task, posted on mainHandler, switches to the second after 1650 ms.
 * The dismiss listener cancels that task and stops playback.
 */
package com.evsato.lib_common.widget.pop;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.databinding.PopNobilityLevelUpBinding;
import com.evsato.lib_common.entity.NobilityLevelUpPopDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class NobilityLevelUpPop extends BaseCenterPop {

    private PopNobilityLevelUpBinding binding;
    private NobilityLevelUpPopDto dto;

    public NobilityLevelUpPop() {
        super(Utils.getApp());
        // Taps outside do not close the popup; delButton is the way out.
        setOutSideDismiss(false);
        init();
    }

    /**
     * Reads binding, so createContentView must already have set it before the constructor reaches
     * this call.
     */
    private void init() {
        binding.delButton.setOnClickListener(this::onCloseClick);

        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Removing the delayed task keeps the second animation from starting after the
                // popup is gone.
                mainHandler.removeCallbacks(pendingSvg2Task);
                binding.svgImage.stopAnimation(true);
            }
        });
        // The parser and the callback are created once and reused by every playSvgaFile call.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }
        if (parseCallback == null) {
            parseCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // This runs for each decoded file, so one bindData reaches showPopupWindow() twice. The
                    // `true` argument starts playback from frame 0.
                    binding.svgImage.setVideoItem(svgaVideoEntity);
                    binding.svgImage.stepToFrame(0,true);
                    showPopupWindow();
                }

                @Override
                public void onError() {

                }
            };
        }

        binding.svgImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

    }

    @Override
    protected View createContentView() {
        View view = createPopupById(R.layout.pop_nobility_level_up);
        // binding is stored here because init and bindData reach every view through it.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    public void bindData(NobilityLevelUpPopDto dto) {
        this.dto = dto;
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), binding.bgPic, dto.bg_pic, R.drawable.bg_trans);
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), binding.topPic, dto.top_pic, R.drawable.bg_trans);
        GlideUtils.loadRouteImage(getContext(), binding.botPic, dto.bottom_pic, R.drawable.bg_trans);
        // The view makes one full turn around its center every 5000 ms at constant speed, forever.
        // fillAfter keeps the final rotation, and the start waits 10 ms.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(5000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        animation.setStartOffset(10);
        binding.bgPic.setAnimation(animation);
        // The cache name is the URL's file name with ".svga" removed, so a name of "crown.svga"
        // gives DownloadHelper.FILE_PATH + "/crown". svg2Path is kept in a field because the
        // delayed task reads it later.
        String svg1name = Utils.getFileName(dto.svg1).replace(".svga", "");
        String svg1Path = DownloadHelper.FILE_PATH + File.separator + svg1name;
        String svg2Name = Utils.getFileName(dto.svg2).replace(".svga", "");
        svg2Path = DownloadHelper.FILE_PATH + File.separator + svg2Name;
        if (FileUtils.isFileExists(svg1Path) && FileUtils.isFileExists(svg2Path)) {
            // play the first animation now, then switch to the looping second one
            pendingSvg2Task = new Runnable() {
                @Override
                public void run() {
                    // The loop count is changed only here, so the first animation runs with
                    // whatever count the view already had, and the second is set to -1 before it
                    // starts.
                    binding.svgImage.setLoops(-1);
                    playSvgaFile(new File(svg2Path));
                }
            };
            // 1650 ms after the first file starts decoding, the second replaces it on the same
            // view.
            mainHandler.postDelayed(pendingSvg2Task, 1650);
            playSvgaFile(new File(svg1Path));
        } else {
            // Only URLs whose path fails FileUtils.isFileExists are fetched, so the list holds one or two entries.
            ArrayList<String> list = new ArrayList<>();
            if (!FileUtils.isFileExists(svg1Path)) {
                list.add(dto.svg1);
            }
            if (!FileUtils.isFileExists(svg2Path)) {
                list.add(dto.svg2);
            }
            DownloadHelper.download(list, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void completed() {
                    // Both files are checked again. If either is still missing, nothing plays and
                    // the popup is never shown.
                    if (FileUtils.isFileExists(svg1Path) && FileUtils.isFileExists(svg2Path)) {
                        pendingSvg2Task = new Runnable() {
                            @Override
                            public void run() {
                                binding.svgImage.setLoops(-1);
                                playSvgaFile(new File(svg2Path));
                            }
                        };
                        mainHandler.postDelayed(pendingSvg2Task, 1650);
                        playSvgaFile(new File(svg1Path));
                    }
                }

                @Override
                public void failed() {

                }

            });
        }
    }

    /**
     * If the file cannot be opened, only the stack trace is printed, parseCallback never runs, and
     * the popup stays hidden.
     */
    private void playSvgaFile(File file) {
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(bufferedInputStream, file.getAbsolutePath(), parseCallback, true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * init fills the parser and the callback, bindData sets svg2Path and pendingSvg2Task, and the
     * dismiss listener cancels that task.
     */
    private SVGAParser svgaParser;
    private SVGAParser.ParseCompletion parseCallback;
    private String svg2Path;
    private Runnable pendingSvg2Task;
    // The view's own queue is out of reach once the dismissed popup detaches it.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
}

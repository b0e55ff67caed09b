/*
 * Plays queued SVGA animations one after another in a centred popup. A main-looper Handler ticks
 * every second and calls playNext, which takes the head of dtoQueue and either parses the cached
 * file under DownloadHelper.FILE_PATH at once or downloads it first. A finished parse shows the
 * popup and starts the animation. isDownloading and svgaImageView.isAnimating() keep a second item
 * from starting while one is loading or playing. When an animation finishes with the queue empty,
 * the popup dismisses and every pending tick is removed; the next addToQueue into an empty queue
 * starts ticking again.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evsato.lib_common.R;
import com.evsato.lib_common.databinding.PopSvgaPlayerBinding;
import com.evsato.lib_common.entity.SVGAPlayerDto;
import com.evsato.lib_common.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import razerdp.basepopup.BasePopupWindow;

import loading.LoadingDialogHelper;

public class SVGAPlayerPop extends BaseCenterPop {

    /**
     * Created by the first playNext that gets past its checks, and reused for every later file.
     */
    protected SVGAParser parser;
    private PopSvgaPlayerBinding binding;
    private Handler handler;
    /**
     * Declared raw, so playNext casts each element back to SVGAPlayerDto. The concurrent queue
     * lets addToQueue offer items while the main-thread tick peeks and polls.
     */
    private final Queue dtoQueue = new ConcurrentLinkedQueue<SVGAPlayerDto>();
    /**
     * Built by the first playFile call and shared by every later parse.
     */
    private SVGAParser.ParseCompletion parseCallback;

    /**
     * Blocks playNext while a file downloads. Only a failed download, a failed parse or onFinished
     * sets it back to false.
     */
    private boolean isDownloading;  //是否正在下载中
    /**
     * Overwritten by each addToQueue call, so the latest caller's choice controls the loading
     * dialog and the failure toast for every item still queued.
     */
    private boolean showDownloadTips;

    public SVGAPlayerPop(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Polling starts at construction, so ticks run before anything is queued; playNext just
        // returns while the queue is empty.
        setOutSideDismiss(false);
        setBackground(R.drawable.bg_trans);
        startPolling();
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Passing null removes every pending message, including the 1000 tick, so polling
                // stops until addToQueue posts a new tick.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    private void playFile(final File file) {

        // Closes the loading dialog that playNext may open before a download.
        LoadingDialogHelper.getInstance().dismiss();
        if (parseCallback == null) {
            parseCallback = new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The popup is shown only after a parse succeeds, so a failed download or
                    // parse never opens it.
                    showPopupWindow();

                    binding.ivGiftMask.setVisibility(View.VISIBLE);
                    binding.svgaImageView.setVideoItem(videoItem);
                    // Starting at frame 0 makes isAnimating() true, which holds back later ticks
                    // until onFinished.
                    binding.svgaImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                    // Clears the flag so the next tick can move on to the following item.
                    isDownloading = false;
                }
            };
        }
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            parser.decodeFromInputStream(inputStream, file.getAbsolutePath(), parseCallback, true, null, null);
            parser.setFileDownloader(new SVGAParser.FileDownloader());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every poll tick. It returns and leaves the queue untouched while a download runs,
     * when the queue is empty, or when isAnimating() is true.
     */
    private void playNext() {
        if (isDownloading) {
            return;
        }

        if (dtoQueue.isEmpty()) {
            return;
        }

        if (binding.svgaImageView.isAnimating()) {
            return;
        }
        // peek leaves the item queued until the parser exists; it is removed below, before any
        // download or parse begins.
        final SVGAPlayerDto dto = (SVGAPlayerDto) dtoQueue.peek();
        if (dto == null) {
            return;
        }
        // These two names are shown whole with FIT_CENTER; every other animation fills the view
        // with CENTER_CROP and may be cut at the edges.
        if (TextUtils.equals("鹊桥", dto.getName())
                || TextUtils.equals("airdrops_luxury_send", dto.getName())) {
            binding.svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            binding.svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if(parser == null) {
            parser = new SVGAParser(getContext());
        }
        // The cache file is named after dto.getName(), e.g. a url ending in "rose.svga" with no
        // name given looks for FILE_PATH/rose.
        final File file = new File(DownloadHelper.FILE_PATH + File.separator + dto.getName());
        dtoQueue.poll();
        if (file.exists()) {
            playFile(file);
        } else {
            // Set before the download starts so every tick returns early until a failure, a parse
            // error or onFinished clears it.
            isDownloading = true;
            if (showDownloadTips) {
                LoadingDialogHelper.getInstance().show(getContext().
                        getFragmentManager(), getContext().getString(R.string.resource_downloading));
            }
            DownloadHelper.downloadGift(dto.getAnimation(), new DownloadHelper.DownloadListener() {
                @Override
                public void failed() {
                    if (showDownloadTips) {
                        Utils.toast(getContext().getString(R.string.resource_download_fail_tips));
                    }
                    isDownloading = false;
                }

                @Override
                public void completed() {
                    // The flag stays true through parsing and playback; onFinished clears it.
                    playFile(file);
                }

                @Override
                public void onProgress(int progress) {
                    isDownloading = true;
                }
            });
        }
        // Replaced for each item that gets this far, so only the latest callback is attached.
        binding.svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                binding.ivGiftMask.setVisibility(View.GONE);
                isDownloading = false;
                // With items still queued the popup stays open and the next tick plays the next
                // one.
                if(dtoQueue.size() == 0) {
                    dismiss();
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    private void startPolling() {
        if (handler == null) {
            // Message code 1000 is the only tick; each one runs playNext and reposts itself after
            // 1000 ms, so the loop lasts until the dismiss listener removes it.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1000) {
                        try {
                            playNext();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        handler.sendEmptyMessageDelayed(1000, 1000);
                    }
                }
            };
        }
        // A pending tick means a chain is already running, so no second one is started.
        if (handler.hasMessages(1000)) {
            return;
        }
        handler.sendEmptyMessage(1000);
    }

    @Override
    protected android.view.View createContentView() {
        View inflate = createPopupById(R.layout.pop_svga_player);
        // binding is read by playNext, playFile and onDestroy.
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    /**
     * 添加到播放队列中去
     */
    public void addToQueue(String name, String url, boolean showTips) {
        // Returns only when both are empty; a name with no url is still queued.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(url)) {
            return;
        }
        showDownloadTips = showTips;
        SVGAPlayerDto customGiftDto = new SVGAPlayerDto(url);
        if (TextUtils.isEmpty(name)) {
            // With no name, the url's file name minus every ".svga" is used, e.g. "gift.svga"
            // becomes "gift".
            customGiftDto.setName(Utils.getFileName(url).replace(".svga", ""));
        } else {
            customGiftDto.setName(name);
        }
        dtoQueue.offer(customGiftDto);
        // Size 1 means the queue was empty, so an immediate tick starts this item instead of
        // waiting up to a second.
        if(dtoQueue.size() == 1) {
            handler.sendEmptyMessage(1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.svgaImageView.clearAnimation();
        // Clearing the queue leaves later ticks nothing to play.
        dtoQueue.clear();
    }

}

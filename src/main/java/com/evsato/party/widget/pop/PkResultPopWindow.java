/*
 * Shows a centered PK result popup. It plays a draw or win SVGA animation, lists the occupied
 * seats in a four-column grid, and offers a share button. showResult drives all of this from the
 * seat list and the stop message. It resets the button and content state, picks the animation and
 * title from win_site, and hides sharing when a side won but the logged-in user holds none of the
 * occupied seats. playSvga uses a cached file under DownloadHelper.FILE_PATH, or downloads it
 * first, and then decodes it with one shared parser and completion callback.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.widget.SharePopWindow;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PkResultAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PkResultPopWindow extends BaseCenterPop implements View.OnClickListener {
    private final UserProviderService userProvider;
    private final TextView cancelButton;
    private final TextView sureButton;
    private final TextView titleText;
    private final SVGAImageView svgaImage;
    private final RecyclerView resultRecycler;
    private int resultType;
    private String shareContent;
    /**
     * Created lazily in playSvga, which always runs before playSvgaFile, so playSvgaFile can use
     * it without a null check.
     */
    private SVGAParser svgaParser;
    /**
     * Built once and reused for every play. onComplete installs the decoded animation and starts
     * it from frame 0, while onError does nothing.
     */
    private SVGAParser.ParseCompletion parseCallback;
    private final LinearLayout contentLayout;
    private SharePopWindow sharePopWindow;


    public PkResultPopWindow(Context ctx, int type, String url) {
        super(ctx);
        resultType = type;
        shareContent = url;
        userProvider = ARouterUtils.getService(UserProviderService.class);
        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);
        sureButton = findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(this);
        titleText = findViewById(R.id.tv_title);
        resultRecycler = findViewById(R.id.rv_pk_result);
        svgaImage = findViewById(R.id.sv_pk_result);
        contentLayout = findViewById(R.id.ll_content);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private void playSvgaFile(File svgaFile) {
        if (parseCallback == null) {
            parseCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaImage.setVideoItem(svgaVideoEntity);
                    svgaImage.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            };
        }
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(svgaFile));
            // The file's absolute path is passed as the cache key, and the true argument asks the
            // parser to close the stream when it is done.
            svgaParser.decodeFromInputStream(bis, svgaFile.getAbsolutePath(), parseCallback, true, null, null);
        } catch (FileNotFoundException e) {
            // If the file is missing, the trace is printed and nothing plays.
            e.printStackTrace();
        }
    }

    public void playSvga(String svga) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }
        String fileName = DownloadHelper.getFileNameFromFileUrl(svga);
        //截取文件名称
        String fileNameToSave = fileName.split("\\.")[0];
        File svgaFile = new File(DownloadHelper.FILE_PATH + File.separator + fileNameToSave);
        // A file already on disk is played at once. Otherwise completed() plays the same File
        // object, so the download is expected to land at that path, and a failed download plays
        // nothing.
        if (svgaFile.exists()) {
            playSvgaFile(svgaFile);
        } else {
            DownloadHelper.downloadGift(svga, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void completed() {
                    playSvgaFile(svgaFile);
                }

                @Override
                public void failed() {

                }
            });
        }
    }

    public void showResult(List<LantaRenSeat> infos, ChatMsg.PartyPkStop msg) {
        // These defaults are restored on every call so an earlier result cannot leak through:
        // content visible, share button visible, gray cancel button.
        contentLayout.setVisibility(View.VISIBLE);
        sureButton.setVisibility(View.VISIBLE);
        cancelButton.setBackgroundResource(R.drawable.bg_gray_radius25);
        if (msg.win_site == 0) {//平局
            playSvga(msg.victory_static.draw);
            // On a draw the title is left unchanged, and the content is made INVISIBLE rather than
            // GONE, so it keeps its space.
            contentLayout.setVisibility(View.INVISIBLE);
        } else if (msg.win_site == 1) {//红队赢
            titleText.setText(R.string.con_read_team_success);
            playSvga(msg.victory_static.win);
        } else if (msg.win_site == 2) {//蓝队赢
            playSvga(msg.victory_static.win);
            titleText.setText(R.string.con_blue_team_success);
        }
        List<LantaRenSeat> items = new ArrayList<>();
        // Seats whose user id is 0 are left out of the grid and out of the share check below.
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getUser_id() != 0) {
                items.add(infos.get(i));
            }
        }
        // On a draw this block is skipped, so the share button stays visible from the reset above.
        if (msg.win_site != 0) {//赢了才需要分享
            boolean needShare = false;
            for (int i = 0; i < items.size(); i++) {
                // Compares each occupied seat with the logged-in user's id. For example, seat ids
                // [5, 9] with user 9 show the share button, while user 7 hides it and turns cancel
                // orange.
                if (items.get(i).getUser_id() == userProvider.getUserId()) {
                    needShare = true;
                }
            }

            if (needShare) {
                sureButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setBackgroundResource(R.drawable.bg_orange_radius25);
                sureButton.setVisibility(View.GONE);
            }
        }

        // A new grid manager and adapter are set on every call, four seats per row.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 4);
        resultRecycler.setLayoutManager(glm);

        PkResultAdapter adapter = new PkResultAdapter();
        resultRecycler.setAdapter(adapter);
        adapter.setList(items);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {//分享
            if (sharePopWindow == null) {
                sharePopWindow = new SharePopWindow(getContext());
            }
            // Passes the "apply_party" key, the clicked view's id and the URL given to the
            // constructor, then closes this popup.
            sharePopWindow.loadShareConfig("apply_party", id, shareContent);
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_pk_result);
    }
}

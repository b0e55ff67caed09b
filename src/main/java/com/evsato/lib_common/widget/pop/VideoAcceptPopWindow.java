/*
 * Bottom popup for an incoming video call. show() keeps one static instance, rebuilding it when
 * Utils.getContext() returns a different context, then stores the card data and displays it. The
 * card-title and video buttons accept the call through IVideoCallService, and every button
 * dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.VideoCardChoiceBean;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.utils.Utils;

import app.popup.PopupDefaults;

/**
 * 被呼叫弹窗
 */
public class VideoAcceptPopWindow extends BottomPopupView implements View.OnClickListener {

    private TextView cardTitleText;
    private TextView videoText;
    private VideoCardChoiceBean cardChoice;
    /**
     * The last built popup and its context; show and dismissIfShowing both work on these.
     */
    private static VideoAcceptPopWindow instance;
    private static Context context;

    private VideoAcceptPopWindow(Context act) {
        super(act);

        // Each new instance stores isVideoCard as false in MMKV.
        MMKVUtils.getInstance().encode("isVideoCard", Boolean.FALSE);
    }

    public static void dismissIfShowing() {
        // Does nothing when no popup was built or it is already hidden.
        if (instance != null && instance.isShow()) {
            instance.dismiss();
        }
    }

    private void initViews() {
        cardTitleText = findViewById(R.id.tv_card_title);
        videoText = findViewById(R.id.tv_video);
        videoText.setOnClickListener(this);
        findViewById(R.id.tv_card_title).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Applies data that show() passed in before the views existed.
        setData(cardChoice);
    }

    public static void show(VideoCardChoiceBean cardChoice) {
        Context newContext = Utils.getContext();
        // Contexts are compared by identity, so a different context object rebuilds the popup.
        if (context == null || context != newContext || instance == null) {
            context = newContext;
            instance = (VideoAcceptPopWindow) new PopupDefaults.Builder(context).applyTo(new VideoAcceptPopWindow(context));
        }
        instance.setData(cardChoice);
        instance.show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    public void onClick(View view) {
        // The card title accepts with a video card after setVideoType(true), and tv_video accepts
        // normally. Every click, tv_cancel included, ends in dismiss().
        if (view.getId() == R.id.tv_card_title) {
            IVideoCallService.getInstance().setVideoType(true);
            IVideoCallService.getInstance().acceptWithVideoCard();
        } else if (view.getId() == R.id.tv_video) {
            IVideoCallService.getInstance().acceptSuccess();
        }
        dismiss();
    }

    public void setData(VideoCardChoiceBean data) {
        this.cardChoice = data;
        // Before onCreate the views are null, so the data is only stored and initViews applies it
        // later; a null bean leaves the texts unchanged.
        if (cardTitleText != null && cardChoice != null) {
            cardTitleText.setText(cardChoice.video_card_title);
            videoText.setText(cardChoice.normal_title);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_video_accept;
    }

}

/*
 * Shows a centered pop-up for one red packet and lets the user open it through a network call.
 * setRedPacket stores the packet id and detail info, fills the views from them and shows the
 * window. A tap on the open button starts a frame animation and calls openRedPacket. On success
 * the window dismisses itself, reports state 1 to the OpenStateListener and shows a
 * RedEnvelopeDetailsPopWindow for the same id; two server failure codes report states 2 and 3.
 * Requests are held in a CompositeDisposable that onDestroy disposes.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.RedDetailInfo;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import locator.ServiceLocator;

import razerdp.basepopup.BasePopupWindow;

public class RedEnvelopeReceivePopWindow extends BaseCenterPop implements View.OnClickListener {
    private Context context;
    /**
     * Null until the first tap on the open button, which takes it from the button's background;
     * the dismiss listener and the failure paths stop it.
     */
    private AnimationDrawable openAnimation;

    private ImageView iconView;
    private TextView formNameView;
    private TextView titleView;
    private ImageView openButton;
    private TextView receiveDetailView;

    private final PublicService publicService;
    UserProviderService userProvider;

    /**
     * Both fields are set by setRedPacket before binding. packetId is also the id sent to
     * openRedPacket and passed to both details windows.
     */
    private int packetId;
    private RedDetailInfo detailInfo;

    private OpenStateListener openStateListener;
    /**
     * Each details window is created on first use and then reused. One is shown after a successful
     * open, the other from the receive-detail link.
     */
    private RedEnvelopeDetailsPopWindow openedDetailsPop;
    private RedEnvelopeDetailsPopWindow receiveDetailPop;

    protected CompositeDisposable disposables;

    public RedEnvelopeReceivePopWindow(Context context, OpenStateListener openStateListener) {
        super(context);
        this.context = context;
        // Every open request from this window goes through this exchange API client.
        this.publicService = RetrofitManager.getInstance().createExchApi(PublicService.class);
        this.userProvider = ServiceLocator.of(UserProviderService.class).get();
        this.disposables = new CompositeDisposable();

        setOpenStateListener(openStateListener);

        // Taps outside the window do not dismiss it; it closes through the close button, a
        // successful open or the detail link.
        setOutSideDismiss(false);
        initViews();
    }

    /**
     * Needs detailInfo to be set first. The detail link starts visible only when the current user
     * id equals create_red_packet_user_id. is_complete is checked before is_expire, so a packet
     * with both flags at 1 shows the all-received text. Either flag hides the open button and
     * shows the detail link for every user; otherwise the open button is shown.
     */
    private void bindRedPacketInfo() {
        GlideUtils.loadRoundImage(context, iconView, detailInfo.icon, 3);
        formNameView.setText(detailInfo.title);
        titleView.setText(detailInfo.des);
        if (userProvider.getUserId() == detailInfo.create_red_packet_user_id) {
            receiveDetailView.setVisibility(View.VISIBLE);
        } else {
            receiveDetailView.setVisibility(View.INVISIBLE);
        }
        if (detailInfo.is_complete == 1) {
            titleView.setText(R.string.red_pocket_all_received);
            openButton.setVisibility(View.INVISIBLE);
            receiveDetailView.setVisibility(View.VISIBLE);
        } else if (detailInfo.is_expire == 1) {
            titleView.setText(R.string.red_pocket_expired);
            openButton.setVisibility(View.INVISIBLE);
            receiveDetailView.setVisibility(View.VISIBLE);
        } else {
            // 没结束的
            openButton.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        iconView = findViewById(R.id.icon);
        formNameView = findViewById(R.id.form_name);
        titleView = findViewById(R.id.tv_title);
        openButton = findViewById(R.id.iv_open);
        receiveDetailView = findViewById(R.id.receive_detail);
        openButton.setOnClickListener(this);
        receiveDetailView.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(
                v -> onCloseClick(v));

        // Each dismiss resets the button to its static image and stops any animation, so the next
        // show starts from the closed look.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                openButton.setBackgroundResource(R.mipmap.ic_open_red_package);
                if (openAnimation != null) {
                    openAnimation.stop();
                }
            }
        });
    }

    /**
     * Sends packetId to the open endpoint on the schedulers from RxUtil.applySchedulers and adds
     * the subscription to disposables so onDestroy can cancel it. In this class, onClick calls it
     * after starting openAnimation.
     */
    public void openRedPacket() {
        disposables.add(publicService.openRedPacket(packetId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The details are shown 100 ms after success rather than at once, through
                        // Utils on the UI thread.
                        Utils.runOnUiThreadDelayed(() -> {
                            showDetails();
                        }, 100);
                    }

                    private void showDetails() {
                        dismiss();
                        // State 1 is reported after dismiss and before the details window is
                        // shown.
                        openStateListener.onStateChanged(1);
                        if (openedDetailsPop == null) {
                            openedDetailsPop = new RedEnvelopeDetailsPopWindow(context);
                        }
                        openedDetailsPop.showWithId(packetId);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Code 1002 maps to state 2 and 1003 to state 3. Any other code gets the
                        // default ResponseObserver handling and no state callback.
                        if (code == 1002) {
                            openStateListener.onStateChanged(2);
                            titleView.setText(R.string.red_pocket_all_received);
                        } else if (code == 1003) {
                            openStateListener.onStateChanged(3);
                            titleView.setText(R.string.red_pocket_expired);
                        } else {
                            super.onFail(code, message);
                        }
                        titleView.setText(message);
                        // In every failure case the open button is hidden, the detail link is
                        // shown and the button image is reset.
                        openButton.setVisibility(View.INVISIBLE);
                        receiveDetailView.setVisibility(View.VISIBLE);
                        openButton.setBackgroundResource(R.mipmap.ic_open_red_package);
                        openAnimation.stop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors leave the button visible and only reset its image and animation,
                        // so the user can tap again.
                        super.onError(e);
                        openButton.setBackgroundResource(R.mipmap.ic_open_red_package);
                        openAnimation.stop();
                    }
                }));
    }

    /**
     * When isShowing() returns true, nothing is stored or bound. Otherwise the id and info are stored
     * before binding, because bindRedPacketInfo reads them.
     */
    public void setRedPacket(int packetId, RedDetailInfo detailInfo) {
        if (isShowing()) {
            return;
        }
        this.packetId = packetId;
        this.detailInfo = detailInfo;
        bindRedPacketInfo();
        showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The background is set to the animation drawable on each tap. If the drawable obtained is
        // already running, the tap returns without sending another request.
        if (vid == R.id.iv_open) {
            openButton.setBackgroundResource(R.drawable.anim_red_package);
            Drawable background = openButton.getBackground();
            if (background instanceof AnimationDrawable) {
                openAnimation = (AnimationDrawable) openButton.getBackground();
                if (openAnimation.isRunning()) {
                    return;
                }
                openAnimation.start();
                openRedPacket();
            }
        } else if (vid == R.id.receive_detail) {
            // Closes this window and shows the reused receive-detail window for the same packetId.
            dismiss();
            if (receiveDetailPop == null) {
                receiveDetailPop = new RedEnvelopeDetailsPopWindow(context);
            }
            receiveDetailPop.showWithId(packetId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests, so their callbacks are no longer delivered after
        // destruction.
        if (this.disposables == null) {
            return;
        }
        this.disposables.dispose();
        this.disposables.clear();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_red_envelope_receive);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Receives 1 after a successful open, 2 for failure code 1002 and 3 for failure code 1003.
     */
    public interface OpenStateListener {
        void onStateChanged(int state);
    }

    private void setOpenStateListener(OpenStateListener
                                              openStateListener) {
        this.openStateListener = openStateListener;
    }

}

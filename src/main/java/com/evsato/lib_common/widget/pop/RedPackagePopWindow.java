/*
 * Shows a centered pop-up for an official red packet taken from a chat message and, once opened,
 * displays the amount the server returns. setRedPacket stores the packet, sets the title and
 * resets the views to the unopened state; until it is called, openRedPacket returns at once. A tap
 * on the open button starts the frame animation and sends red_packet_id. On success the amount and
 * unit replace the button after a delay. Closing may notify a CancelListener, and onDestroy
 * disposes pending requests.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.RedPacketDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

public class RedPackagePopWindow extends BaseCenterPop implements View.OnClickListener {

    private ImageView openView;
    private TextView priceView;
    private TextView priceUnitView;
    private TextView titleView;

    private ChatMsg.RedPacket redPacket;
    /**
     * One client per window; every open request uses it.
     */
    private final PublicService publicService = RetrofitManager.getInstance().createExchApi(PublicService.class);
    protected CompositeDisposable disposables;
    private RelativeLayout priceLayout;
    /**
     * Also set through setCancelListener. While it is null, closing notifies nobody.
     */
    public CancelListener cancelListener;

    public RedPackagePopWindow(Context context) {
        super(context);
        disposables = new CompositeDisposable();
        setOutSideDismiss(false);
        initViews();
    }

    private void initViews() {
        openView = findViewById(R.id.iv_open);
        openView.setOnClickListener(this);
        priceLayout = findViewById(R.id.rl_price);
        priceView = findViewById(R.id.tv_price);
        priceUnitView = findViewById(R.id.tv_price_unit);
        titleView = findViewById(R.id.tv_title);
        TextView formView = findViewById(R.id.tv_form);
        // The form label is formatted once, at construction, from a string resource and the app
        // name.
        formView.setText(String.format(getContext().getString(R.string.official_red_envelope),
                AppUtils.getAPPName()));
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Returns without a request when no packet is set. The subscription is added to disposables so
     * onDestroy can cancel it.
     */
    public void openRedPacket() {
        if (redPacket == null) {
            return;
        }
        openView.setEnabled(false);
        disposables.add(publicService.openRedPacket(redPacket.red_packet_id)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RedPacketDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedPacketDto> response) {
                        // The result is applied 1000 ms after success. The button is hidden and
                        // reset to its static image, and the price layout shows coin and unit from
                        // the response data.
                        Utils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openView.setVisibility(View.INVISIBLE);
                                priceLayout.setVisibility(View.VISIBLE);
                                openView.clearAnimation();
                                openView.setBackgroundResource(R.mipmap.ic_open_red_package);
                                priceView.setText(response.getData().coin);
                                priceUnitView.setText(response.getData().unit);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // After the default failure handling the button is hidden, so this packet
                        // cannot be retried here until setRedPacket makes it visible again.
                        super.onFail(code, message);
                        openView.setVisibility(View.INVISIBLE);
                        openView.clearAnimation();
                    }
                }));
    }

    /**
     * Resets to the unopened state: button visible and enabled, price hidden. It does not show the
     * window itself.
     */
    public void setRedPacket(ChatMsg.RedPacket redPacket) {
        this.redPacket = redPacket;
        titleView.setText(redPacket.des);
        openView.setVisibility(View.VISIBLE);
        openView.setEnabled(true);
        priceLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_open) {
            // Each tap that yields an AnimationDrawable starts the animation and calls
            // openRedPacket. Once a request is sent the open button stays disabled until setRedPacket.
            openView.setBackgroundResource(R.drawable.anim_red_package);
            Drawable background = openView.getBackground();
            if (background instanceof AnimationDrawable) {
                AnimationDrawable anim = (AnimationDrawable) openView.getBackground();
                anim.start();
                openRedPacket();
            }
        } else if (vid == R.id.iv_close) {
            if (cancelListener != null) {
                // The cancel listener fires only when it has been set and the packet's scene is
                // "task_register_new_user". dismiss() runs on close either way.
                if (redPacket != null && TextUtils.equals(redPacket.scene, "task_register_new_user")) {
                    cancelListener.onCancel();
                }
            }
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the work when disposables is already disposed, so a second onDestroy does nothing.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void showPopupWindow() {
        // Hides the soft keyboard for this context before each show.
        KeyboardUtils.hideSoftInput(getContext());
        super.showPopupWindow();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_red_package);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancel();
    }
}

/*
 * Centered popup for a family recruitment red packet. bindData() stores the packet id and team id
 * and fills the views. Tapping open starts a frame animation and sends openRedPacket() through
 * FamilyApi. On success, after a 500 ms delay, the popup toasts, saves the team id to
 * SharedPreferences under sp_team_id, opens the team chat, dismisses itself and notifies
 * OnRedPacketOpenedListener; on failure it only dismisses. A dismiss listener clears pending
 * requests and stops the animation, so any dismissal resets the open button.
 */
package com.evsato.family.widget.pop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyRecruitDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

import api.FamilyApi;

import razerdp.basepopup.BasePopupWindow;

public class FamilyRecruitPop extends BaseCenterPop implements View.OnClickListener {
    private FamilyApi api;
    private int redPacketId;
    private ImageView openButton;
    private ImageView iconView;
    private TextView formNameText;
    private TextView titleText;
    private TextView priceText;
    /**
     * Set from the open button's background when the open branch runs. It stays null until then,
     * which is why the dismiss listener checks it.
     */
    private AnimationDrawable animation;
    private OnRedPacketOpenedListener listener;
    protected CompositeDisposable disposables;
    private long teamId;

    public FamilyRecruitPop(Context context, OnRedPacketOpenedListener listener) {
        super(context);
        this.initViews();
        // Outside touches do not close this popup, leaving iv_close and the request's outcome as
        // its own ways to close.
        this.setOutSideDismiss(false);
        this.listener = listener;
    }

    private void initViews() {
        this.disposables = new CompositeDisposable();
        this.api = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);
        this.findViewById(R.id.iv_close).setOnClickListener(this);
        this.findViewById(R.id.iv_open).setOnClickListener(this);
        this.openButton = (ImageView) this.findViewById(R.id.iv_open);
        this.iconView = (ImageView) this.findViewById(R.id.icon);
        this.formNameText = (TextView) this.findViewById(R.id.form_name);
        this.titleText = (TextView) this.findViewById(R.id.tv_title);
        this.priceText = (TextView) this.findViewById(R.id.price);
        this.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // clear() disposes the in-flight requests but leaves the container usable, so a
                // popup that is shown again can still add requests.
                FamilyRecruitPop.this.disposables.clear();
                if (FamilyRecruitPop.this.animation != null) {
                    FamilyRecruitPop.this.animation.stop();
                    // Puts back the static button image so that the next open tap can set the
                    // animated drawable again.
                    FamilyRecruitPop.this.openButton.setBackgroundResource(com.evsato.lib_common.R.mipmap.ic_open_red_package);
                }
            }
        });
    }

    private void openRedPacket() {
        disposables.add(api.openRedPacket(redPacketId).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        Utils.runOnUiThreadDelayed(this::onRedPacketReceived, 500L);
                    }

                    private void onRedPacketReceived() {
                        // Because handling is delayed by 500 ms, the popup may have been closed in
                        // the meantime. In that case the isShowing() check drops the result, with
                        // no toast, chat or callback.
                        if (!FamilyRecruitPop.this.isShowing()) {
                            return;
                        }
                        Utils.toast(FamilyRecruitPop.this.getContext().getString(R.string.received_successfully));
                        // teamId is stored as a string, and the chat is opened with the same id as
                        // a string.
                        SPUtils.getInstance().put("sp_team_id", String.valueOf(FamilyRecruitPop.this.teamId));
                        CommonUtil.startTeamChatActivity(FamilyRecruitPop.this.getContext(), FamilyRecruitPop.this.teamId + "");
                        FamilyRecruitPop.this.dismiss();
                        listener.onRedPacketOpened();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        // super.onFail() runs first, so its handling is kept; the popup then
                        // closes, and through the dismiss listener the button is reset.
                        super.onFail(errCode, errMessage);
                        FamilyRecruitPop.this.dismiss();
                    }
                }));
    }

    /**
     * Must run before open is tapped, because openRedPacket() and the success path read
     * redPacketId and teamId from here; until then both are 0.
     */
    public void bindData(FamilyRecruitDto dto) {
        this.redPacketId = dto.id;
        this.teamId = dto.tid;
        GlideUtils.loadImage(getContext(), this.iconView, dto.icon);
        this.formNameText.setText(dto.tname);
        this.titleText.setText(dto.des);
        // coin is shown as plain decimal text; for example, 100 becomes "100".
        this.priceText.setText(String.valueOf(dto.coin));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            this.dismiss();
        } else if (id == R.id.iv_open) {
            // When NetworkUtils.isConnected() is false, the tap only toasts net_error and returns,
            // leaving the button static and sending no request.
            if (!NetworkUtils.isConnected()) {
                Utils.toast(R.string.net_error);
                return;
            }
            // The animated drawable is set first and then read back as the background. The request
            // goes out only if that background is an AnimationDrawable.
            this.openButton.setBackgroundResource(com.evsato.lib_common.R.drawable.anim_red_package);
            if (this.openButton.getBackground() instanceof AnimationDrawable) {
                // The animation field is replaced with the newly set background each time this
                // branch runs.
                this.animation = (AnimationDrawable) this.openButton.getBackground();
                if (!this.animation.isRunning()) {
                    this.animation.start();
                    this.openRedPacket();
                }
            }
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_recruit);
    }

    public interface OnRedPacketOpenedListener {
        void onRedPacketOpened();
    }
}

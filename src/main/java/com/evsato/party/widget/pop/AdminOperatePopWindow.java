/*
 * Bottom popup offering an admin three actions on a seat: putting a user on it, locking or
 * unlocking it, or cancelling. setSeatState chooses which buttons show and their text. It also
 * stores the mode that onClick later reads to decide the lock value it reports, so it should be
 * called before the popup is shown; until then seatMode is 0. Every action dismisses the popup,
 * whether or not an OperateListener is set.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;

/**
 * Description:party管理菜单操作弹窗
 */
public class AdminOperatePopWindow extends BaseBottomPop implements View.OnClickListener {

    private final TextView onSeatView;//上麦
    private final TextView lockSeatView;//锁麦
    private final TextView lockSeatAltView;//单独显示的锁麦/解麦
    private int seatMode; //为1时显示解锁相关文案

    public AdminOperatePopWindow(Context context) {
        super(context);
        onSeatView = findViewById(R.id.tv_on_seat);
        lockSeatAltView = findViewById(R.id.tv_lock_seat1);
        lockSeatAltView.setOnClickListener(this);
        onSeatView.setOnClickListener(this);
        lockSeatView = findViewById(R.id.tv_lock_seat);
        lockSeatView.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * 设置麦位状态
     * mode       为1时显示解锁相关文案
     * seatState  麦位状态
     * canSpeak   为true且seatState为2时只显示单个锁麦按钮
     */
    public void setSeatState(int mode, int seatState, boolean canSpeak) {
        this.seatMode = mode;
        // Only seatState 2 with canSpeak true shows the single standalone lock button; every other
        // combination falls through to the two-button layout.
        if (seatState == 2) {
            if (canSpeak) {
                lockSeatAltView.setVisibility(View.VISIBLE);
                lockSeatView.setVisibility(View.GONE);
                onSeatView.setVisibility(View.GONE);
                if (seatMode == 1) {
                    lockSeatAltView.setText(R.string.unlock_mic);
                } else {
                    lockSeatAltView.setText(R.string.lock_mic);
                }
            } else {
                updateSeatButtons();
            }
        } else {
            updateSeatButtons();
        }
    }

    private void updateSeatButtons() {
        lockSeatAltView.setVisibility(View.GONE);
        lockSeatView.setVisibility(View.VISIBLE);
        onSeatView.setVisibility(View.VISIBLE);
        // Mode 1 switches both labels to their unlock wordings; any other mode uses the
        // put-on-seat and lock wordings.
        if (seatMode == 1) {
            onSeatView.setText(R.string.unlock_and_up);
            lockSeatView.setText(R.string.unlock);
        } else {
            onSeatView.setText(R.string.on_mike);
            lockSeatView.setText(R.string.lock_mic);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_on_seat) {
            if (listener != null) {
                listener.onPutOnSeat();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_lock_seat || v.getId() == R.id.tv_lock_seat1) {
            if (listener != null) {
                // The reported value is the inverse of the shown state: mode 1, with its unlock
                // labels, sends 0, and any other mode sends 1. Both lock buttons report the same
                // way.
                final int lockState = (seatMode == 1) ? 0 : 1;
                listener.onLockToggled(lockState);
            }
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_admin_operate);
    }



    //操作事件监听
    public interface OperateListener {
        void onPutOnSeat();

        void onLockToggled(int lockState);
    }

    //设置的监听
    public OperateListener listener;

    public void setOperateListener(OperateListener listener) {
        this.listener = listener;
    }

}

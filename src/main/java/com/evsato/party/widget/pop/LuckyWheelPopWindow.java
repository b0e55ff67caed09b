/*
 * Shows a bottom popup with two turn buttons and a records button. A turn stores its count in the
 * static PartyRoomActivity.pendingCount and posts startTurntable, charged to the room id or to 0
 * outside a room, then shows a toast when the server answers. The records popup is built on first
 * use and then reused. Requests go through a PartyApi created here and held in a
 * CompositeDisposable that onDestroy clears.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import io.reactivex.disposables.CompositeDisposable;

import app.party.api.PartyApi;

/**
 * The lucky wheel: turns it once or ten times in the room (turntable/start), and opens the
 * user's records.
 */
public class LuckyWheelPopWindow extends BaseBottomPop implements View.OnClickListener {

    /** Told when the records are shown over the wheel. */
    public interface LuckyWheelCallback {
        void onRecordShow();
    }

    private final Context context;
    private final String partyRoomId;
    private final LuckyWheelCallback callback;
    private final boolean theme2;
    private final PartyApi partyApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** In a room the turns are charged to it; outside one (from the chat tab) they are not. */
    private boolean roomMode = true;
    private PartyRecordPopWindow recordPop;

    public LuckyWheelPopWindow(Context context, String partyRoomId, LuckyWheelCallback callback, boolean theme2) {
        super(context);
        this.context = context;
        this.partyRoomId = partyRoomId;
        this.callback = callback;
        this.theme2 = theme2;
        // The popup builds its own API instance instead of going through a presenter.
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        findViewById(R.id.tv_turn_one).setOnClickListener(this);
        findViewById(R.id.tv_turn_ten).setOnClickListener(this);
        findViewById(R.id.img_click_record_ranking).setOnClickListener(this);
    }

    public void setRoomMode(boolean roomMode) {
        this.roomMode = roomMode;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_turn_one) {
            turn(1);
        } else if (id == R.id.tv_turn_ten) {
            turn(10);
        } else if (id == R.id.img_click_record_ranking) {
            // Built once and reused, so later opens show the same popup object with the same theme
            // and callback.
            if (recordPop == null) {
                recordPop = new PartyRecordPopWindow(context, theme2, callback);
            }
            recordPop.showPopupWindow();
        }
    }

    private void turn(int number) {
        // A static field shared with the room screen. It is set before the request, and each turn
        // overwrites it, so a ten-turn followed quickly by a one-turn leaves 1.
        PartyRoomActivity.pendingCount = number;
        // For example, roomMode true with partyRoomId "123" gives 123, while roomMode false or an
        // empty id gives 0. A non-numeric id makes parseLong throw.
        long roomId = roomMode && !TextUtils.isEmpty(partyRoomId) ? Long.parseLong(partyRoomId) : 0L;
        // The count goes to the server as a string, "1" or "10", and the second argument is always
        // 1.
        disposables.add(partyApi.startTurntable(roomId, 1, String.valueOf(number))
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        ToastUtil.showToast(context, context.getString(R.string.lucky_wheel_turned));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending turn requests, so no toast fires after the popup is destroyed.
        disposables.clear();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_lucky_wheel);
    }
}

/*
 * Bottom sheet with two image switches. Their states sit in firstState and secondState and are set
 * on the server through PartyApi.switchRoomDress. State 1 draws the selected icon and any other
 * value the off icon. Tapping a switch that is on sends an off request (2) at once. Tapping one
 * that is off stores it in pendingType and shows a LeaveOnSeatPopWindow, and only onConfirm then
 * sends the on request (1). Each reply stores the server's state, tells the SwitchStateListener
 * and redraws both icons. The requesting flag allows one request at a time, and onDestroy clears
 * the subscriptions.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.entity.SpecialEffectsBean;

import io.reactivex.disposables.CompositeDisposable;

import app.party.api.PartyApi;

public class SpecialEffectsPartyPop extends BaseBottomPop implements LeaveOnSeatPopWindow.ConfirmListener {


    ImageView firstSwitch;
    ImageView secondSwitch;

    private final SwitchStateListener listener;


    /**
     * Holds the request subscriptions so onDestroy can dispose of them.
     */
    protected CompositeDisposable disposables;

    private final PartyApi partyApi;
    private LeaveOnSeatPopWindow leaveSeatPop;
    /**
     * Switch number (1 or 2) for which the confirmation dialog was opened; it stays 0 until the
     * first dialog.
     */
    private int pendingType;
    /**
     * True while a switch request is in flight; it is reset on success, failure, error and
     * destroy, so later taps work again.
     */
    private boolean requesting;

    public interface SwitchStateListener {
        void onStateChanged(int which, int state);
    }


    int secondState;
    int firstState;
    Context context;

    public SpecialEffectsPartyPop(Context context
            , int secondState
            , int firstState
            , SwitchStateListener listener
    ) {
        super(context);
        this.context = context;
        this.secondState = secondState;
        this.firstState = firstState;
        this.listener = listener;
        disposables = new CompositeDisposable();
        partyApi = new RetrofitManager().createPartyApi(PartyApi.class);
        // initViews reads the state fields, so they must be assigned before this call.
        initViews();
    }

    private void initViews() {
        firstSwitch = findViewById(R.id.my_switch);
        secondSwitch = findViewById(R.id.my_switch1);

        firstSwitch.setImageResource(firstState == 1 ? R.mipmap.ic_switch_selector : R.mipmap.sz_kg01_icon);
        secondSwitch.setImageResource(secondState == 1 ? R.mipmap.ic_switch_selector : R.mipmap.sz_kg01_icon);

        firstSwitch.setOnClickListener(this::onFirstSwitchClick);
        secondSwitch.setOnClickListener(this::onSecondSwitchClick);
    }

    // Turning a switch on asks for confirmation first; turning it off is requested directly
    private void onFirstSwitchClick(android.view.View v) {
        if (firstState != 1) {
            showLeaveSeatPop(1);
        } else {
            requestSwitch(1, 2);
        }
    }

    private void onSecondSwitchClick(android.view.View v) {
        if (secondState != 1) {
            showLeaveSeatPop(2);
        } else {
            requestSwitch(2, 2);
        }
    }

    /**
     * which is 1 or 2, and targetState is 1 for on or 2 for off. A tap that arrives while a
     * request is pending is dropped, not queued.
     */
    private void requestSwitch(int which, int targetState) {
        if (requesting) return;
        requesting = true;
        SpecialEffectsBean request = new SpecialEffectsBean(which, targetState);
        disposables.add(
                partyApi.switchRoomDress(request)
                        .compose(BasePresenter.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                requesting = false;
                            }

                            @Override
                            public void onFail(int errorCode, String errorMessage) {
                                super.onFail(errorCode, errorMessage);
                                requesting = false;
                            }

                            @Override
                            public void onSuccess(BaseResponse<Integer> response) {
                                requesting = false;
                                // Only a reply with data changes anything; a successful reply
                                // without data leaves the fields and icons as they were.
                                if (response != null && response.getData() != null) {
                                    // Store the state returned by the server
                                    if (which == 1) {
                                        firstState = response.getData();
                                    } else {
                                        secondState = response.getData();
                                    }
                                    // update UI to reflect server-provided state
                                    listener.onStateChanged(which, which == 1 ? firstState : secondState);
                                    // Both icons are redrawn, so values stored earlier through
                                    // updateStates also show here.
                                    firstSwitch.setImageResource(firstState == 1 ? R.mipmap.ic_switch_selector : R.mipmap.sz_kg01_icon);
                                    secondSwitch.setImageResource(secondState == 1 ? R.mipmap.ic_switch_selector : R.mipmap.sz_kg01_icon);
                                }
                            }
                        })
        );
    }

    /**
     * One dialog is created and reused, and its text is set again on every call. Switch 1 shows
     * special_effects_party_gift_hind2 and switch 2 shows special_effects_party_hind2.
     */
    private void showLeaveSeatPop(int which) {
        pendingType = which;
        String text1 = context.getString(R.string.special_effects_party_hind2);
        String text2 = context.getString(R.string.special_effects_party_gift_hind2);
        if (leaveSeatPop == null) {
            leaveSeatPop = new LeaveOnSeatPopWindow(context, which == 1 ? text2 : text1);
        }
        leaveSeatPop.setLeaveText(which == 1 ? text2 : text1);
        leaveSeatPop.setListener(this);
        leaveSeatPop.showPopupWindow();
    }

    /**
     * Only stores the values; the icons change on the next showPopupWindow or the next successful
     * reply.
     */
    public void updateStates(int firstState, int secondState) {
        this.secondState = secondState;
        this.firstState = firstState;
    }

    @Override
    public void onConfirm() {
        // With pendingType still 0, confirming sends nothing.
        if (pendingType == 1) {
            requestSwitch(1, 1);
        } else if (pendingType == 2) {
            requestSwitch(2, 1);
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Restore the switch icons from the current state fields
        if (firstSwitch != null) {
            firstSwitch.setImageResource(firstState == 1 ? R.mipmap.ic_switch_selector : R.mipmap.sz_kg01_icon);
            secondSwitch.setImageResource(secondState == 1 ? R.mipmap.ic_switch_selector : R.mipmap.sz_kg01_icon);
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_special_effects_set);
    }


    @Override
    public void onDestroy() {
        // Disposing the pending requests keeps their callbacks from touching views after destroy.
        // requesting is reset because no callback will clear it now.
        disposables.clear();
        requesting = false;
        super.onDestroy();
    }

}

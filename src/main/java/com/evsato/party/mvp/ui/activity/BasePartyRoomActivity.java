package com.evsato.party.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.party.R;
import com.evsato.party.databinding.ActivityPartyRoomBinding;
import com.evsato.party.entity.dto.JoinPartyDto;

import app.party.api.PartyApi;
import app.settings.AppSettingsHolder;

/**
 * The voice room's frame: reads the room from the intent (extras "roomId" the chat room,
 * "id" the party room, "roomType" its live type, "partyData" the JoinPartyDto the starter got
 * from join_leave_room), joins it when the starter did not, binds activity_party_room, and
 * leaves or closes the room; while entered it is AppSettingsHolder's room, left before another
 * room is entered. What the room shows is PartyRoomActivity's.
 */
public abstract class BasePartyRoomActivity extends BaseActivity implements AppSettingsHolder.Room {

    protected ActivityPartyRoomBinding binding;
    protected PartyApi partyApi;
    protected UserProviderService userProvider;
    /** The chat room id. */
    protected String roomId;
    /** The party room id. */
    protected String partyId;
    protected int roomType;
    protected JoinPartyDto joinParty;

    /** A success text from a room callback is shown as a tip. */
    public static void onStringCallbackSuccess(BasePartyRoomActivity activity, String text) {
        if (activity != null && !TextUtils.isEmpty(text)) {
            activity.toastTip(text);
        }
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_room);
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        userProvider = ARouterUtils.getService(UserProviderService.class);
        roomId = getIntent().getStringExtra("roomId");
        partyId = getIntent().getStringExtra("id");
        roomType = getIntent().getIntExtra("roomType", 0);
        joinParty = getIntent().getParcelableExtra("partyData");
        initRoomViews();
        if (joinParty != null) {
            enterRoom(joinParty);
        } else {
            joinRoom();
        }
    }

    /** Joins the room this screen was started for (when the starter only gave its ids). */
    private void joinRoom() {
        if (TextUtils.isEmpty(partyId)) {
            finish();
            return;
        }
        mCompositeDisposable.add(partyApi.joinLeaveRoom(Long.parseLong(partyId), "in")
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinPartyDto> response) {
                        enterRoom(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        toastTip(msg);
                        finish();
                    }
                }));
    }

    private void enterRoom(JoinPartyDto data) {
        joinParty = data;
        if (data.getRoom() != null) {
            roomId = data.getRoom().getRoom_id();
            partyId = String.valueOf(data.getRoom().getId());
            roomType = data.getRoom().getLive_type();
        }
        MMKVUtils.getInstance().encode("param_id", Integer.parseInt(partyId));
        MMKVUtils.getInstance().encode("param_room_id", roomId);
        AppSettingsHolder.getInstance().setRoom(this);
        onRoomJoined(data);
    }

    /** The views are bound; the room is not known yet. */
    protected abstract void initRoomViews();

    /** The room is joined: show it. */
    protected abstract void onRoomJoined(JoinPartyDto data);

    /** Whether the signed-in user owns the room. */
    protected boolean isOwner() {
        return joinParty != null && joinParty.getUser() != null && userProvider != null
                && joinParty.getUser().getUser_id() == userProvider.getUserId();
    }

    /**
     * Leaves the room: off its seat and out of it on the server, out of its chat room, and the
     * screen closes. The owner closes the room for everyone instead.
     */
    @Override
    public void leaveRoom() {
        if (TextUtils.isEmpty(partyId)) {
            finish();
            return;
        }
        long id = Long.parseLong(partyId);
        if (isOwner()) {
            mCompositeDisposable.add(partyApi.closeRoom(id)
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResponse<Boolean> response) {
                            onRoomLeft();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            onRoomLeft();
                        }
                    }));
        } else {
            mCompositeDisposable.add(partyApi.joinLeaveRoom(id, "out")
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                        @Override
                        public void onSuccess(BaseResponse<JoinPartyDto> response) {
                            onRoomLeft();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            onRoomLeft();
                        }
                    }));
        }
    }

    private void onRoomLeft() {
        if (!TextUtils.isEmpty(roomId)) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
        // another room entered meanwhile keeps its own keys
        if (TextUtils.equals(roomId, MMKVUtils.getInstance().decodeString("param_room_id"))) {
            MMKVUtils.getInstance().encode("party_is_on_seat", false);
            MMKVUtils.getInstance().removeKey("param_id");
            MMKVUtils.getInstance().removeKey("param_room_id");
        }
        finish();
    }

    @Override
    public void leave() {
        leaveRoom();
    }

    @Override
    public void release() {
        leaveRoom();
    }

    @Override
    protected void onDestroy() {
        if (AppSettingsHolder.getInstance().getRoomManager() == this) {
            AppSettingsHolder.getInstance().setRoom(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        leaveRoom();
    }
}

/*
 * Finishes the party join that JoinPartyObserver begins. When the join request succeeds, it first
 * leaves any other party room the user still holds, then opens the party room screen. The
 * fragment, the ids and the previous party id all come from the wrapped JoinPartyObserver, and the
 * room id of the room being left is read from MMKV.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import app.settings.AppSettingsHolder;

class JoinPartyResponseObserver extends ResponseObserver<BaseResponse<JoinPartyDto>> {
    final JoinPartyObserver observer;

    @Override
    public void onSuccess(BaseResponse<JoinPartyDto> baseResponse) {
        String str = MMKVUtils.getInstance().decodeString("param_room_id");
        // Leave only when a room id is stored and the party being joined differs from the current
        // one. For example, with a stored param id of 5, joining party "7" first leaves the old
        // room, while joining "5" keeps it. partyId must parse as an int here.
        if (!TextUtils.isEmpty(str) && observer.paramId != Integer.parseInt(observer.partyId)) {
            if (AppSettingsHolder.getInstance() != null && AppSettingsHolder.getInstance().getRoomManager() != null) {
                // The room manager is released before the NIM chat room is exited. Each step is
                // skipped quietly when the settings holder or its room manager is null.
                AppSettingsHolder.getInstance().getRoomManager().leaveRoom();
            }
            NIMClient.getService(ChatRoomService.class).exitChatRoom(str);
        }

        Intent intent = new Intent(observer.fragment.getActivity(), PartyRoomActivity.class);
        intent.putExtra("roomId", observer.roomId);
        intent.putExtra("id", observer.partyId);
        // getData() and its room are dereferenced without a null check, so a success reply must
        // carry both.
        intent.putExtra("roomType", baseResponse.getData().getRoom().getLive_type());
        intent.putExtra("isPushSuccess", true);
        // The whole reply data is passed as a Parcelable, so JoinPartyDto must implement
        // Parcelable or this cast fails at runtime.
        intent.putExtra("partyData", (Parcelable) baseResponse.getData());
        // NEW_TASK lets the start succeed from any context. CLEAR_TOP removes screens that sit
        // above an existing PartyRoomActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // getActivity() must still be non-null when the reply arrives, or this call fails.
        observer.fragment.getActivity().startActivity(intent);
    }

    JoinPartyResponseObserver(final JoinPartyObserver joinPartyObserver) {
        super();
        observer = joinPartyObserver;
    }
}

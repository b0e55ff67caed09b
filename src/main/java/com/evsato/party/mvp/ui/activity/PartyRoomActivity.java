package com.evsato.party.mvp.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.didi.drouter.annotation.Router;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.evsato.lib_common.entity.RoomInfo;
import com.evsato.lib_common.iservice.IGameService;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.GiftPopWindow;
import com.evsato.lib_common.widget.pop.PartyCustomPopWindow;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyChatMsgAdapter;
import com.evsato.party.adapter.PartySeatAdapter;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.entity.dto.PartyInfoDto;
import com.evsato.party.mvp.ui.fragment.AnnouncementDialog;
import com.evsato.party.widget.pop.CreatePkPopWindow;
import com.evsato.party.widget.pop.LeaveOnSeatPopWindow;
import com.evsato.party.widget.pop.LineUpMacPartyPop;
import com.evsato.party.widget.pop.LuckyWheelPopWindow;
import com.evsato.party.widget.pop.MusicPlayerPop;
import com.evsato.party.widget.pop.PartyAnnouncementPopWindow;
import com.evsato.party.widget.pop.PartyManagerPopWindow;

import java.util.List;

/**
 * The voice room: its name and number, the seats (take one, leave it, or wait in the mic queue),
 * the chat, gifts to the seated users, the announcement, the music player, the managers, the lucky
 * wheel, the party games and PKs. Others' chat lines and the room's seat and queue notices come
 * through its chat room. Leaving the screen leaves the room;
 * the owner leaving closes it.
 */
@Router(uri = "/party/PartyRoomActivity")
public class PartyRoomActivity extends BasePartyRoomActivity {

    /** Turns of the lucky wheel asked for last (1, 10 or 100); the result popup shows it. */
    public static int pendingCount;

    private PartySeatAdapter seatAdapter;
    private PartyChatMsgAdapter chatAdapter;
    private RoomInfo gameRoomInfo;

    /** The room's chat room: others' text shows in the chat, a notice (seats or queue changed) reads the seats again. */
    private final Observer<List<ChatRoomMessage>> roomObserver = messages -> {
        for (ChatRoomMessage message : messages) {
            if (!TextUtils.equals(message.getSessionId(), roomId)) {
                continue;
            }
            if (message.getMsgType() == MsgTypeEnum.text) {
                chatAdapter.addData(message.getFromNick() + ": " + message.getContent());
                binding.rankRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
            } else if (message.getMsgType() == MsgTypeEnum.notification) {
                refreshSeats();
            }
        }
    };

    /** The game room's info has loaded: its game opens in the room's game view. */
    public static void onRoomInfoStatic(PartyRoomActivity activity, RoomInfo info) {
        activity.gameRoomInfo = info;
        if (!activity.isFinishing()) {
            activity.binding.gameView.enterRoomDefault(info);
        }
    }

    /** The record permission for seat requestCode was answered. */
    public static void onSeatPermissionStatic(PartyRoomActivity activity, int requestCode, List permissions, boolean allGranted) {
        if (allGranted) {
            activity.applySeat(requestCode);
        }
    }

    /** The record permission was answered for no seat in particular: the first free one. */
    public static void onSeatPermissionStaticAlt(PartyRoomActivity activity, List permissions, boolean allGranted) {
        if (allGranted) {
            activity.applySeat(-1);
        }
    }

    @Override
    protected void initRoomViews() {
        bindGameView();
        seatAdapter = new PartySeatAdapter();
        binding.micRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.micRecyclerView.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener((adapter, view, position) -> onSeatClick(seatAdapter.getItem(position)));

        chatAdapter = new PartyChatMsgAdapter();
        binding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rankRecyclerView.setAdapter(chatAdapter);

        // iv_back and iv_close leave the room
        binding.seatIcon1.setOnClickListener(v -> leaveRoom());
        binding.seatIcon4.setOnClickListener(v -> leaveRoom());
        // iv_send_message sends what input_view holds to the chat room
        binding.extraIcon4.setOnClickListener(v -> sendChatMessage());
        // fl_seat_on: the mic queue
        binding.overlayContainer.setOnClickListener(v -> showMicQueue());
        // iv_function: the room's managed users
        binding.seatIcon8.setOnClickListener(v -> new PartyManagerPopWindow(this, isOwner(), partyId).showPopupWindow());
        // iv_lucky: the lucky wheel
        binding.giftIconImage.setOnClickListener(v -> new LuckyWheelPopWindow(this, partyId, null, false).showPopupWindow());
        // iv_game: the party games
        binding.seatIcon9.setOnClickListener(v -> ARouterUtils.toPartyGameList(""));
        // iv_gift: the gift panel, to one of the seated users
        binding.seatIcon10.setOnClickListener(v -> new GiftPopWindow(this, seatAdapter.getData()).showPopupWindow());
        // tv_announcement: the room's announcement, which the owner sets
        binding.chatLayout.setOnClickListener(v -> showAnnouncement());
        // rl_float: the music player
        binding.bottomBar.setOnClickListener(v -> new MusicPlayerPop(this).showPopupWindow());
        // svg_pk: a PK between the seated users
        binding.svgaEffect2.setOnClickListener(v -> showCreatePk());
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(roomObserver, true);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(roomObserver, false);
        super.onDestroy();
    }

    @Override
    protected void onRoomJoined(JoinPartyDto data) {
        if (data.getRoom() != null) {
            binding.marqueeText.setText(data.getRoom().getRoom_name());
            binding.infoText10.setText("ID " + data.getRoom().getRoom_code());
        }
        showSeats(data.getMicrophone());
        bindGameView();
        // a game room (live type 2) opens its game
        if (roomType == 2) {
            IGameService gameService = ARouterUtils.getService(IGameService.class);
            if (gameService != null) {
                gameService.getRoomGameInfo(partyId, new PartyRoomInfoCallback(this));
            }
        }
    }

    /** The game view needs the room and the user before it can load a game (and before it closes). */
    private void bindGameView() {
        String userId = userProvider != null ? String.valueOf(userProvider.getUserId()) : "";
        binding.gameView.bindInfo(String.valueOf(partyId), String.valueOf(roomId), userId, playing -> { });
    }

    private void showSeats(List<LantaRenSeat> seats) {
        seatAdapter.setList(seats);
        boolean onSeat = mySeat() != null;
        MMKVUtils.getInstance().encode("party_is_on_seat", onSeat);
    }

    private LantaRenSeat mySeat() {
        if (userProvider == null) {
            return null;
        }
        for (LantaRenSeat seat : seatAdapter.getData()) {
            if (seat.getUser_id() != 0 && seat.getUser_id() == userProvider.getUserId()) {
                return seat;
            }
        }
        return null;
    }

    /** Reads the room again from the server: its seats, and its announcement for the next tap. */
    private void refreshSeats() {
        mCompositeDisposable.add(partyApi.getRoomLayerInfo(roomId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinPartyDto> response) {
                        joinParty = response.getData();
                        showSeats(response.getData().getMicrophone());
                    }
                }));
    }

    /**
     * My seat: leave it (after a confirm). A free seat: take it, after the record permission.
     * Another user's seat, for the owner: make that user a room manager (after a confirm).
     */
    private void onSeatClick(LantaRenSeat seat) {
        if (seat == null) {
            return;
        }
        LantaRenSeat mine = mySeat();
        if (mine != null && mine.getIndex() == seat.getIndex()) {
            LeaveOnSeatPopWindow pop = new LeaveOnSeatPopWindow(this, getString(R.string.party_leave_seat_tips));
            pop.setListener(() -> leaveSeat(seat.getIndex()));
            pop.showPopupWindow();
        } else if (seat.getUser_id() == 0) {
            if (mine != null) {
                toastTip(getString(R.string.party_on_seat_already));
                return;
            }
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO)
                    .request(new PartyRoomPermissionWithCodeCallback(this, seat.getIndex()));
        } else if (isOwner()) {
            PartyCustomPopWindow pop = new PartyCustomPopWindow(this);
            pop.setContent(getString(R.string.party_set_manager_tips, seat.getNickname()), Gravity.CENTER);
            pop.setListener(new PartyCustomPopWindow.SureCancelListener() {
                @Override
                public void onSure() {
                    setManager(seat.getUser_id());
                }

                @Override
                public void onCancel() {
                }
            });
            pop.showPopupWindow();
        }
    }

    /** Asks for seat index (-1 any): the owner and managers sit at once, others join the mic queue. */
    private void applySeat(int index) {
        mCompositeDisposable.add(partyApi.applyMicrophone(roomId, index, 0)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (!Boolean.TRUE.equals(response.getData())) {
                            toastTip(getString(R.string.party_mic_applied));
                        }
                        refreshSeats();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        toastTip(msg);
                    }
                }));
    }

    private void leaveSeat(int index) {
        mCompositeDisposable.add(partyApi.leaveMicrophone(roomId, index, 0)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        refreshSeats();
                    }
                }));
    }

    private void showCreatePk() {
        CreatePkPopWindow pop = new CreatePkPopWindow(this, partyId);
        pop.setSeats(seatAdapter.getData(), mySeat());
        pop.showPopupWindow();
    }

    private void showMicQueue() {
        long myId = userProvider != null ? userProvider.getUserId() : 0;
        new LineUpMacPartyPop(this, roomId, isOwner(), myId, this::refreshSeats).showPopupWindow();
    }

    /** The owner edits the announcement (title, content); anyone else reads it. */
    private void showAnnouncement() {
        PartyInfoDto room = joinParty != null ? joinParty.getRoom() : null;
        String title = room != null ? room.getTitle() : "";
        String content = room != null ? room.getDesc() : "";
        if (isOwner()) {
            AnnouncementDialog.newInstance(this::saveAnnouncement, title, content)
                    .show(getSupportFragmentManager(), "announcement");
        } else {
            PartyAnnouncementPopWindow pop = new PartyAnnouncementPopWindow(this);
            pop.setAnnouncement(title, content);
            pop.showPopupWindow();
        }
    }

    private void saveAnnouncement(String title, String content) {
        PartyInfoDto room = joinParty != null ? joinParty.getRoom() : null;
        if (room == null) {
            return;
        }
        mCompositeDisposable.add(partyApi.editRoom(room.getRoom_name(), room.getIs_mute(), room.getMicrophone_pattern(), content, title, room.getId(), room.getLive_type())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        refreshSeats();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        toastTip(msg);
                    }
                }));
    }

    private void setManager(long userId) {
        mCompositeDisposable.add(partyApi.setRoomAction(Long.parseLong(partyId), userId, 0, 0)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        toastTip(getString(R.string.party_manager_set));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        toastTip(msg);
                    }
                }));
    }

    /** Sends the typed text to the room's chat room; once sent it shows in the chat. */
    private void sendChatMessage() {
        EditText input = (EditText) binding.touchMask;
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(roomId)) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                String name = userProvider != null && userProvider.getUserInfo() != null
                        ? userProvider.getUserInfo().getNickname() : "";
                chatAdapter.addData(name + ": " + text);
                binding.rankRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                input.setText("");
            }

            @Override
            public void onFailed(int code) {
                toastTip(getString(R.string.party_send_failed));
            }

            @Override
            public void onException(Throwable exception) {
                toastTip(getString(R.string.party_send_failed));
            }
        });
    }
}

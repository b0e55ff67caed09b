/*
 * Keeps the current chat room's info and writes room-level state to it through the NIM chat room
 * service: the anchor mute flag and the voice-open flag go into the room extension, and a
 * stream-restarted notice goes out as a custom message. Each write is a no-op until setRoomInfo
 * has supplied a room, because the room name is taken from that info. The public setters only
 * forward to the private update methods. The queue and cache are emptied together by clearCache,
 * which reset also uses.
 */
package app.lantaren;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenInfo;
import com.evsato.lib_common.nertcvoiceroom.model.custom.StreamRestarted;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LantaRenImController implements com.evsato.lib_common.nertcvoiceroom.model.RoomImService {
    private final SeatRequestHandler connection;
    private final SeatHandlerHolder messageHelper;
    private final ChatRoomService chatRoomService;
    private LantaRenInfo roomInfo;
    private final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    private final Map cache = new ConcurrentHashMap<>();

    public LantaRenImController(SeatRequestHandler connection) {
        this.connection = connection;
        messageHelper = new SeatHandlerHolder(connection);
        chatRoomService = NIMClient.getService(ChatRoomService.class);
    }

    /**
     * Stores the mute state as 1 or 0 under "anchorMute", so muted true writes 1. The update asks
     * the service to notify members and passes the same map as the notification extension, so
     * members receive the new value with the notice.
     */
    private void updateAnchorMute(boolean muted) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorMute", muted ? 1 : 0);
        ChatRoomUpdateInfo chatRoomUpdateInfo = new ChatRoomUpdateInfo();
        chatRoomUpdateInfo.setExtension(map);
        // The update info is built before this check, but nothing is sent without a room, because
        // the room name comes from roomInfo.
        if (roomInfo == null) {
            return;
        }
        chatRoomService.updateRoomInfo(roomInfo.getRoom_name(), chatRoomUpdateInfo, true, map);
    }

    private void updateRoomVoiceOpen(boolean roomVoiceOpen) {
        Map<String, Object> map = new HashMap<>();
        // The flag is stored as requested: passing true writes true.
        map.put("room_voice_open", roomVoiceOpen);
        ChatRoomUpdateInfo info = new ChatRoomUpdateInfo();
        info.setExtension(map);
        if (roomInfo == null) {
            return;
        }
        // Unlike the anchor mute update, this one asks for no notification and passes no notify
        // extension, so only the stored room extension changes.
        chatRoomService.updateRoomInfo(roomInfo.getRoom_name(), info, false, null);

    }

    @Override
    public void sendStreamRestarted() {
        if (roomInfo == null) {
            return;
        }
        // Wraps a StreamRestarted attachment in a custom chat room message for the current room
        // and passes it through ChatMsgUtil before sending. The cast relies on that helper
        // returning the same message type it was given.
        ChatRoomMessage message = (ChatRoomMessage) ChatMsgUtil.setIMMessageRemotePush(
            ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoom_name(), new StreamRestarted()));
        chatRoomService.sendMessage(message, false);
    }

    public void clearCache() {
        cache.clear();
        queue.clear();
    }

    /**
     * Only the queue and cache are cleared; roomInfo is kept, so later updates still target the
     * previous room until setRoomInfo is called again.
     */
    public void reset() {
        clearCache();
    }

    public void setRoomInfo(LantaRenInfo lantaRenInfo) {
        this.roomInfo = lantaRenInfo;
    }

    public void setAnchorMute(boolean muted) {
        updateAnchorMute(muted);
    }

    public void setRoomVoiceOpen(boolean roomVoiceOpen) {
        updateRoomVoiceOpen(roomVoiceOpen);
    }
}

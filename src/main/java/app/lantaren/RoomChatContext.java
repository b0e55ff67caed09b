/*
 * Holds a room id, read once from a LantaRenInfo at construction, together with a ChatRoomService.
 */
package app.lantaren;

import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenInfo;

public final class RoomChatContext {

    private final String roomId;
    private final ChatRoomService chatRoomService;

    public RoomChatContext(LantaRenInfo info, ChatRoomService chatRoomService) {
        // The id is copied at construction, so later changes to info are not seen here; a null
        // info throws.
        this.roomId = info.getRoom_id();
        this.chatRoomService = chatRoomService;
    }
}

package com.evsato.chat.widget;

/**
 * The voice room's chat view. Of it only the listener its announcement popup reports to is here.
 */
public class VoiceChatView {

    /**
     * Told when the user taps the announcement's edit link.
     */
    public interface NoticeEditListener {
        void onEditNotice();
    }
}

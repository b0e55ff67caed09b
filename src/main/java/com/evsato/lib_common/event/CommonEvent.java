package com.evsato.lib_common.event;

/**
 * A general event on the RxBus. type says what happened; code carries a text (a message body, an
 * animation url, a value), userId and familyId the id of the user or family it is about, status
 * a state such as the follow status.
 */
public class CommonEvent {

    public int type;

    public String code;

    public long userId;

    public long familyId;

    public int status;

    public CommonEvent(int type) {
        this.type = type;
    }

    public CommonEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    /**
     * The id is kept as both userId and familyId: listeners read whichever their event is about.
     */
    public CommonEvent(int type, long id) {
        this.type = type;
        this.userId = id;
        this.familyId = id;
    }

    public CommonEvent(int type, long userId, int status) {
        this.type = type;
        this.userId = userId;
        this.status = status;
    }
}

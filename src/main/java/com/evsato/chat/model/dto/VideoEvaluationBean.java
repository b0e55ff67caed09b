package com.evsato.chat.model.dto;

/**
 * What a call's rating is about: the other user of the call (user_id) and the call (call_id).
 */
public class VideoEvaluationBean {
    public String call_id;
    public String user_id;

    public VideoEvaluationBean(String userId, String callId) {
        user_id = userId;
        call_id = callId;
    }
}

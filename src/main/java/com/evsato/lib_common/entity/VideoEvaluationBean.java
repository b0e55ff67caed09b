/*
 * Pairs a call id with a user id, both set at construction.
 */
package com.evsato.lib_common.entity;

public class VideoEvaluationBean {
    public String call_id;
    public String user_id;

    public VideoEvaluationBean(String callId, String userId) {
        call_id = callId;
        user_id = userId;
    }
}

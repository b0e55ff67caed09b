/*
 * Carries a user id, a call id and a float score, all set in the constructor.
 */
package com.evsato.mine.entity;

public class VideoScoreBean {
    public long user_id;
    public String call_id;
    public float score;

    public VideoScoreBean(long user_id, String call_id, float score) {
        this.user_id = user_id;
        this.call_id = call_id;
        this.score = score;
    }
}

/*
 * Carries one user's score for one call; the constructor takes user id, call id, then score, all
 * strings.
 */
package com.evsato.lib_common.entity;

public class VideoScoreBean {
    public String user_id;
    public String call_id;
    public String score;

    public VideoScoreBean(String user_id, String call_id, String score) {
        this.user_id = user_id;
        this.call_id = call_id;
        this.score = score;
    }
}

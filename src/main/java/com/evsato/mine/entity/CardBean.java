/*
 * Holds a list of titled counters plus a des string; every field is public and null until
 * assigned.
 */
package com.evsato.mine.entity;

import java.util.List;

public class CardBean {


    /**
     * list : [{"title":"通话时间","number":0},{"title":"关注","number":0},{"title":"被关注","number":0},{"title":"打赏","number":0},{"title":"视频通话","number":0},{"title":"到访","number":0}]
     * des : 加入提醒
     */


    public List<ListDTO> list;
    public String des;

    public static class ListDTO {
        /**
         * title : 通话时间
         * number : 0
         */

        public String title;
        /**
         * A boxed Integer, so a missing count stays null rather than 0 and must be checked before
         * unboxing.
         */
        public Integer number;

    }
}

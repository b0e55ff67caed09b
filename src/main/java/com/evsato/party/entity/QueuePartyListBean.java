package com.evsato.party.entity;

import java.util.List;

/**
 * A page of the mic queue and its length.
 */
public class QueuePartyListBean {
    public int count;
    public List<QueueInnerBean> queue;

    public static class QueueInnerBean {
        public int id;
        public long user_id;
        public String nickname;
        public String icon;
        public int sex;
        public String age;
        public int is_vip;
    }
}

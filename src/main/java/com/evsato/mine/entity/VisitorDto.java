package com.evsato.mine.entity;

import java.util.List;

/**
 * Only list is mapped; the other keys in the sample are not kept here.
 */
public class VisitorDto {

    /**
     * user_info : {"user_id":1,"icon":"https://img.example/icon/avatar.png","age":23,"user_video_url":"","city":"长春市","nickname":"示例用户","sex":1}
     * is_show : 0
     * time : 刚刚
     * if_only_today : 1
     * show_per : 大于90%
     * if_auth : 1
     */

    public List<VisitorBean> list;

}

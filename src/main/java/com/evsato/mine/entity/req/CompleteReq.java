/*
 * Request payload of public fields that implements Serializable, with a toString that prints every
 * field.
 */
package com.evsato.mine.entity.req;

import java.io.Serializable;

/**
 * describe：完善信息请求参数实体类
 *
 */
public class CompleteReq implements Serializable {
    public int sex;
    public String nickname;
    public String birthday;
    public String user_code;
    public String icon;
    public int birthday_boy;
    public int birthday_girl;


    /**
     * Each String field is wrapped in single quotes, and a null one prints as the text null,
     * because Java string concatenation turns null into that word.
     */
    @Override
    public String toString() {
        return "CompleteReq{" +
                "sex=" + sex +
                ", nickname='" + nickname + '\'' +
                ", birthday='" + birthday + '\'' +
                ", user_code='" + user_code + '\'' +
                ", icon='" + icon + '\'' +
                ", birthday_boy=" + birthday_boy +
                ", birthday_girl=" + birthday_girl +
                '}';
    }
}

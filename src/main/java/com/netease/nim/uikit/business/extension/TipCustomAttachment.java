/*
 * Type 1 custom attachment for tip messages, handling content the same way as
 * DefaultCustomAttachment and sharing its type code.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class TipCustomAttachment extends CustomAttachment {

    private String content;


    public TipCustomAttachment(String content) {
        super(1);
        this.content = content;
    }


    @Override
    protected String packData() {
        try {
            JSONObject.parseObject(content);
        } catch (Exception e) {

        }
        return getContent();
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Received JSON is kept whole as text in content.
        this.content = data.toJSONString();
    }

}

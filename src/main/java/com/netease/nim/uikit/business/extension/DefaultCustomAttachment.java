/*
 * Type 1 custom attachment carrying one content string, sent as the payload and filled on receipt
 * with the full incoming JSON text.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment(String content) {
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
        // Keeps the whole object, not one field, so content holds JSON text.
        this.content = data.toJSONString();
    }
}

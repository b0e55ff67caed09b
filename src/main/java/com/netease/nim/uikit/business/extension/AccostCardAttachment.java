/*
 * Custom attachment of type 13 that keeps its received payload as raw JSON text in content.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class AccostCardAttachment extends CustomAttachment {

    private String content;

    public AccostCardAttachment(String content) {
        super(13);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected String packData() {
        return "";
    }

    /**
     * Stores the whole incoming object as a JSON string rather than reading single fields.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }
}

/*
 * Type 12 custom attachment for gift commands with seven string fields: cmd_type, cmd, to, from,
 * msg, content and body. On receipt parseData copies each field from the JSON key of the same
 * name, and the getters and setters expose them to callers. When sending, packData hands body to
 * the CustomAttachment wrapper as the payload text.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class GiftChatAttachment extends CustomAttachment {
    private String cmd_type;

    private String cmd;

    private String to;

    private String from;

    private String msg;

    private String content;

    private String body;

    /**
     * Key names read by parseData; each matches the field it fills.
     */
    private static final String KEY_CMD_TYPE = "cmd_type";

    private static final String KEY_CMD = "cmd";

    private static final String KEY_FROM = "from";

    private static final String KEY_TO = "to";

    private static final String KEY_MSG = "msg";

    private static final String KEY_CONTENT = "content";

    private static final String KEY_BODY = "body";

    /**
     * The type code is 12 for every instance.
     */
    public GiftChatAttachment(int first) {
        super(12);
    }


    @Override
    protected String packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CMD_TYPE, cmd_type);
        data.put(KEY_CMD, cmd);
        data.put(KEY_TO, to);
        data.put(KEY_FROM, from);
        data.put(KEY_MSG, msg);
        data.put(KEY_CONTENT, content);
        data.put(KEY_BODY, body);
        // Only body becomes the payload text that toJson wraps.
        return this.body;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString yields null for a missing key, so absent fields are cleared rather than kept.
        this.cmd = data.getString(KEY_CMD);
        this.content = data.getString(KEY_CONTENT);
        this.cmd_type = data.getString(KEY_CMD_TYPE);
        this.to = data.getString(KEY_TO);
        this.from = data.getString(KEY_FROM);
        this.msg = data.getString(KEY_MSG);
        this.body = data.getString(KEY_BODY);
    }

    public String getCmd_type() {
        return cmd_type;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * body is both the text packData sends and the value read back from the body key.
     */
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

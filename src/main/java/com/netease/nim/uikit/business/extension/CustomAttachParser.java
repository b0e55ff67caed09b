/*
 * Turns custom-attachment JSON of the form {"type": n, "data": ...} into attachment objects and
 * builds that JSON. parse picks the class from type: 12 is a gift, 13 an accost card, and any
 * other type a default attachment. Every attachment is then filled through fromJson, and any
 * exception makes parse return null. packData builds the same shape, so its output parses back.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads and writes custom attachments as {"type": n, "data": ...}; registered with the message
 * service by SessionHelper.init.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment;
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getIntValue(KEY_TYPE);
            Object data = object.get(KEY_DATA);
            // data can be a JSON object or any other JSON value; dataObject is null unless it is
            // an object.
            JSONObject dataObject = data instanceof JSONObject ? (JSONObject) data : null;
            switch (type) {
                case 12:
                    attachment = new GiftChatAttachment(0);
                    // Non-object gift data is wrapped, so data "abc" becomes {"body":"abc"} before
                    // fromJson.
                    if (dataObject == null && data != null) {
                        // a gift packs its Base64 body as plain data
                        dataObject = new JSONObject();
                        dataObject.put("body", data.toString());
                    }
                    break;
                case 13:
                    // The card gets the object's JSON text, or null when data is missing or is not
                    // an object.
                    attachment = new AccostCardAttachment(dataObject == null ? null : dataObject.toJSONString());
                    break;
                default:
                    // Keeps the raw data as text: an object is re-serialized, and any other value
                    // goes through toString.
                    attachment = new DefaultCustomAttachment(data == null ? null
                            : (data instanceof JSONObject ? ((JSONObject) data).toJSONString() : data.toString()));
                    break;
            }
            // Runs for every type, with null when data is not a JSON object.
            attachment.fromJson(dataObject);
        } catch (Exception e) {
            return null;
        }
        return attachment;
    }

    /**
     * data is put in as a JSON object when it parses as one, otherwise as a string.
     */
    public static String packData(int type, String data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // Null data leaves the data key out, so parse later sees data as null.
        if (data != null) {
            Object value = data;
            try {
                // Text that parses as an object is stored as an object, so type 13 with
                // "{\"a\":1}" gives {"type":13,"data":{"a":1}}. Text that does not parse stays a
                // plain string.
                value = JSON.parseObject(data);
            } catch (Exception ignored) {
            }
            object.put(KEY_DATA, value == null ? data : value);
        }
        return object.toJSONString();
    }
}

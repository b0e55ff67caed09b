// Stand-in for the NetEase IM SDK (NIM) class of the same name: the attachment of a file message
// (the file stays where it is; its path is the message's file).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    protected JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("path", path);
            json.put("size", size);
            json.put("name", displayName);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toJson(boolean send) {
        return toJsonObject().toString();
    }
}

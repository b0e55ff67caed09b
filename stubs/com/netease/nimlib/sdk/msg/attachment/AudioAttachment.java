// Stand-in for the NetEase IM SDK (NIM) class of the same name: the attachment of a voice
// message, with its length in milliseconds.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(File file, long duration) {
        super(file, file.getName());
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected JSONObject toJsonObject() {
        JSONObject json = super.toJsonObject();
        try {
            json.put("dur", duration);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

package com.evsato.lib_common.http;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every backend call answers with: {"code":0,"msg":"...","data":...}. Code 0 is
 * success; any other code carries the reason in msg.
 */
public class BaseResponse<T> {

    public int code;

    @SerializedName(value = "msg", alternate = {"message"})
    public String message;

    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}

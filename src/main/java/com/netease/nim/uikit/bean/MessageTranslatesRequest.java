/*
 * Wraps a list of MessageTranslate entries in one serializable request; the list is stored as
 * passed.
 */
package com.netease.nim.uikit.bean;

import java.io.Serializable;
import java.util.List;

public class MessageTranslatesRequest implements Serializable {

    public List<MessageTranslate> translates;

    public MessageTranslatesRequest(List<MessageTranslate> translates) {
        this.translates = translates;
    }
}

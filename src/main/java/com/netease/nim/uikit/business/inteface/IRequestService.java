package com.netease.nim.uikit.business.inteface;

import com.netease.nim.uikit.bean.MessageTranslate;

import java.util.List;

/**
 * Server requests the IM screens make (answers to questions, message translation); the app
 * registers the implementation as a service.
 */
public abstract class IRequestService {

    public abstract void quesAns(String questionId, String answer, int question_type, String note, CommonCallback<Object> callback);

    public abstract void translateMessage(MessageTranslate messages, CommonCallback<MessageTranslate> callback);

    public abstract void translateMessages(List<MessageTranslate> translates, CommonCallback<List<MessageTranslate>> callback);
}

package com.evsato.chat.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evsato.chat.widget.pop.VoiceNoticePopWindow;

/**
 * The tappable edit link after a voice room's announcement: a tap hands the announcement to the
 * listener (the popup showing it takes no part). Its colour and underline come from the spans set beside it, so it draws the text as
 * it is.
 */
public class ClickableNoticeSpan extends ClickableSpan {

    private final String notice;
    private final VoiceNoticePopWindow.OnAnnouncementClickListener listener;

    public ClickableNoticeSpan(VoiceNoticePopWindow popWindow, String notice, VoiceNoticePopWindow.OnAnnouncementClickListener listener) {
        this.notice = notice;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onAnnouncementClick(notice);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}

/*
 * Shows a popup at the top-left with a fixed horizontal offset that displays a voice room
 * announcement. setNotice builds the text. When an announcement exists, an action label is
 * appended and made colored, underlined and clickable, and a tap on it is forwarded to the
 * listener's onEditNotice. After the text view lays out the new text, the vertical offset is
 * recomputed from its line count and the popup is updated. initViews runs in the constructor after
 * setContentView, so tvAnnouncement exists before any setNotice call.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import api.ChatApi;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.chat.R;
import com.evsato.chat.widget.ClickableNoticeSpan;
import com.evsato.chat.widget.VoiceChatView;
import com.evsato.lib_common.http.RetrofitManager;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

public class VoiceNoticePopWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView tvAnnouncement;
    private final Context context;
    private final CompositeDisposable disposables;

    /**
     * Receives edit requests from the clickable label; when it is null, taps on the label do
     * nothing.
     */
    VoiceChatView.NoticeEditListener noticeListener;

    public VoiceNoticePopWindow(Context context, VoiceChatView.NoticeEditListener noticeListener) {
        super(context);
        setContentView(createPopupById(R.layout.pop_voice_notice));
        this.context = context;
        ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
        disposables = new CompositeDisposable();
        this.noticeListener = noticeListener;
        initViews();
        setPopupGravity(Gravity.TOP | Gravity.LEFT);
        setOffsetX(10);
    }

    /**
     * Must run after layout, because getLineCount returns 0 before the text has been laid out. One
     * line gives a 22dp offset. Otherwise the offset is 20dp per line, plus 8 when the 1080x2028
     * screen check passes and minus 7 when it fails, so three lines give 68dp or 53dp. update() is
     * called so the new offset takes effect.
     */
    private void adjustHeight() {
        int lines = tvAnnouncement.getLineCount();
        if (lines == 1) {
            int height = DensityUtils.dp2px(context, 22);
            setOffsetY(height);
        } else {
            boolean isInch = DensityUtils.isDpWithHW(context, 1080, 2028);
            int height = 20 * lines;
            if (isInch) {
                height += 8;
            } else {
                height -= 7;
            }
            setOffsetY(DensityUtils.dp2px(context, height));
        }
        update();
    }

    /**
     * canEdit chooses the appended label, the edit text when true and the reviewing text
     * otherwise. The label is shown only when hasAnnouncement is true.
     */
    public void setNotice(String lantaRenAnnouncements, boolean hasAnnouncement, boolean canEdit) {
        String content = canEdit ? context.getString(R.string.edit_txt) : context.getString(R.string.reviewing_txt);

        SpannableStringBuilder builder;
        if (hasAnnouncement) {
            // An empty announcement is replaced by a hint string, so the label is appended to that
            // hint instead.
            if (TextUtils.isEmpty(lantaRenAnnouncements)) {
                lantaRenAnnouncements = context.getString(R.string.edit_voice_room_announcement_tips);
            }
            builder = new SpannableStringBuilder(lantaRenAnnouncements + content);
            // The label covers [spanIndex, spanIndex + content.length()); for example, a
            // 10-character announcement and a 2-character label give the range 10 to 12.
            int spanIndex = lantaRenAnnouncements.length();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#7F89F3"));
            builder.setSpan(foregroundColorSpan, spanIndex, spanIndex + content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Copied into an effectively final local because the parameter is reassigned above.
            String finalLantaRenAnnouncements = lantaRenAnnouncements;
            ClickableNoticeSpan span = new ClickableNoticeSpan(this, finalLantaRenAnnouncements, new OnAnnouncementClickListener() {
                @Override
                public void onAnnouncementClick(String notice) {
                    if (noticeListener != null)
                        noticeListener.onEditNotice();
                }
            });
            builder.setSpan(span, lantaRenAnnouncements.length(), lantaRenAnnouncements.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            builder.setSpan(underlineSpan, lantaRenAnnouncements.length(), lantaRenAnnouncements.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the clickable span would not receive taps.
            tvAnnouncement.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (TextUtils.isEmpty(lantaRenAnnouncements)) {
                lantaRenAnnouncements = getContext().getString(R.string.no_voice_room_announcements_tips);
            }
            builder = new SpannableStringBuilder(lantaRenAnnouncements);
        }

        tvAnnouncement.setText(builder);
        // Posted so adjustHeight reads the line count only after the new text has been laid out.
        tvAnnouncement.post(this::adjustHeight);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();

        // Only the cancel view closes the popup; every other id is ignored.
        if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    private void initViews() {
        tvAnnouncement = findViewById(R.id.tv_announcement);
    }

    public interface OnAnnouncementClickListener {
        void onAnnouncementClick(String notice);
    }

}

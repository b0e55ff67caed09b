/*
 * Shows text cut to at most maxLines lines and, when the text runs past that limit, rebuilds the
 * content during measuring so the last allowed line ends with expandText. After the normal measure
 * pass, onMeasure reads the laid-out line positions, shortens the last allowed line with an
 * ellipsis so the suffix fits beside it, and calls setText with the earlier lines, that shortened
 * line and the coloured suffix. The two flags decide whether this rebuild runs at all.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evsato.lib_common.R;

/**
 * 展示部分文字，超出最大行数时在最后一行尾部追加展开全文文案
 */
public class ShowAllTextView extends AppCompatTextView {

    /**
     * When false, onMeasure returns right after the normal measure and the text is left as set.
     */
    private boolean collapsible = true; // 是否需要展开全文功能
    /**
     * While true, the rebuild is skipped just like when collapsible is false; nothing shown here
     * sets it to true.
     */
    private boolean suppressTruncate = false;   // 是否抑制截断
    private String expandText;    // 展开全文文案

    public ShowAllTextView(Context context) {
        this(context, null);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once at construction from a string resource, so a later locale change does not
        // update it.
        expandText = getContext().getString(R.string.full_text2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!collapsible || suppressTruncate) {
            return;
        }
        //判断是否需要增加展开全文
        int lineCount = getLineCount();//获取实际行数
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        // Rebuilding only makes sense when the laid-out text reaches the line limit; for example
        // maxLines 3 with 5 laid-out lines continues, while 2 lines returns.
        if (maxLines == 0 || lineCount < maxLines) {
            return;
        }
        if (TextUtils.isEmpty(getText())) {
            return;
        }
        // 获取第 maxLines 行的起止位置
        final int lineEnd = layout.getLineEnd(maxLines - 1);
        final int lineStart = layout.getLineStart(maxLines - 1);
        // If the last allowed line already ends at the text's end, nothing is hidden and no suffix
        // is needed.
        if (lineEnd >= getText().length()) {
            // 截断位置已在文字内容尾部，不做处理
            return;
        }
        // Despite its name this holds every character before the last allowed line, kept
        // unchanged.
        final CharSequence firstLineStr = getText().subSequence(0, lineStart);
        // 计算展开文案的宽度
        float moreWidth = getPaint().measureText(expandText);
        // 移除尾部的换行符
        CharSequence curLineStr;
        // A line ending in a newline would push the suffix onto a new line, so that character is
        // dropped.
        if ("\n".equals(String.valueOf(getText().charAt(lineEnd - 1)))) {
            curLineStr = getText().subSequence(lineStart, lineEnd - 1);
        } else {
            curLineStr = getText().subSequence(lineStart, lineEnd);
        }
        int availableWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        // The line is shortened to fit the space left after the suffix; for example availableWidth
        // 600 px and moreWidth 120 px leave 480 px.
        CharSequence curLineEllipsize = TextUtils.ellipsize(curLineStr, this.getPaint(), availableWidth - moreWidth, TextUtils.TruncateAt.END);
        // TextUtils.ellipsize returns the original text when it already fits, so the identity
        // check detects real shortening.
        if (curLineEllipsize.length() > 2 && curLineEllipsize != curLineStr) {
            curLineStr = curLineEllipsize.subSequence(0, curLineEllipsize.length());
        }
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(firstLineStr);
        spannableStringBuilder.append(curLineStr).append(expandText);
        // The colour span covers only the appended suffix, found by counting back
        // expandText.length() characters from the end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#7F89F3")), spannableStringBuilder.length() - expandText.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText(spannableStringBuilder);
        suppressTruncate = false;
    }
}

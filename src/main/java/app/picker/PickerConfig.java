/*
 * Holds the settings for a wheel picker as public mutable fields: the layout chosen by the
 * constructor, date ranges, colors, sizes, label texts and listeners. Nothing in the class reads
 * or validates these fields. Callers fill in what they need after construction, and every field
 * they skip keeps its initializer or the Java default.
 */
package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import app.picker.listener.CustomListener;
import app.picker.listener.OptionsSelectListener;
import app.picker.listener.TimeSelectChangeListener;
import app.picker.listener.TimeSelectListener;

public class PickerConfig {
    private static final int DEFAULT_BLUE = Color.parseColor("#057dff");
    private static final int DEFAULT_DARK = Color.parseColor("#2C2C32");
    private static final int DEFAULT_DARKER = Color.parseColor("#14141C");

    // 布局与上下文
    public Context context;
    public ViewGroup contentContainer;
    public int layoutId;

    // 日期相关
    public boolean[] enabledFlags = {true, true, true, false, false, false};
    /**
     * These ints have no initializer, so each starts at 0 until a caller assigns it.
     */
    public int startYear, endYear, startDay, endDay, startHour, endHour, paddingTop;
    /**
     * All three Calendars stay null until set.
     */
    public Calendar startDate, endDate, selectedDate;
    public boolean dummy, dummy2;

    // 布局与文本
    public int titleGravity = Gravity.CENTER;
    /**
     * defaultSubmitColor and submitColorValue both start from the same parsed blue constant.
     */
    public int defaultSubmitColor = DEFAULT_BLUE;
    public int submitColorValue = DEFAULT_BLUE;
    public int textColorDefault = Color.WHITE;
    public int wheelBackground = DEFAULT_DARKER;
    public int titleBackground = DEFAULT_DARK;
    public int centerGravity = Gravity.CENTER;
    public int titleSize = 18;
    public int listTextSize = 18;
    public int unselectedTextColor = Color.parseColor("#888888");
    public int selectedTextColor = Color.parseColor("#FFFFFF");
    /**
     * dividerColor has no initializer and starts at 0, while dividerDefaultColor carries a preset
     * value.
     */
    public int dividerColor;
    public int dividerDefaultColor = Color.parseColor("#33FFFFFF");
    public int maxAlpha = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;
    public boolean visibleFlag = true;
    public boolean hasTitleFlag = false;
    public Typeface typefaceDefault = Typeface.MONOSPACE;//字体样式
    public WheelView.DividerType dividerStyleDefault = WheelView.DividerType.FILL;
    public int lineCountDefault = 9;
    public boolean disabledFlag = false;

    /**
     * The fields from here down to typeface have no initializers and start at false or 0. They are
     * separate from the similarly named defaulted fields above, such as textSize beside
     * listTextSize.
     */
    public boolean cyclic;
    public boolean hasTitle;
    public boolean centerLabel;
    public boolean linkage;
    public boolean autoDismiss;
    public int dividerType;
    public int textSize;
    public int visibleCount;
    public int lineCount;
    public int lineSpacing;
    public int typeface;

    // 文本
    public String labelYear, labelMonth, labelDay, labelHour, labelMinute, labelSecond;
    public String weekLabel, titleColor, colorText, selectedText, titleHint, subtitleText;

    // 监听器
    public View.OnClickListener cancelText;
    public TimeSelectListener submitColor;
    public OptionsSelectListener cancelColor;
    public TimeSelectChangeListener submitText;
    public CustomListener titleText;

    public PickerConfig(int layoutType) {
        // Only 1 selects the options layout; any other value, such as 0 or 2, selects the time
        // layout.
        if (layoutType == 1) {
            this.layoutId = R.layout.pickerview_options;
        } else {
            this.layoutId = R.layout.pickerview_time;
        }
    }
}

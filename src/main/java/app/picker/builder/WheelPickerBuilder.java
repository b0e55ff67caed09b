package app.picker.builder;

import android.content.Context;
import android.view.ViewGroup;

import app.picker.listener.CustomListener;
import app.picker.listener.OptionsSelectListener;
import app.picker.view.WheelPicker;

/**
 * Collects the look and the layout of a one-wheel options picker and builds it.
 */
public class WheelPickerBuilder {
    public final Context context;
    public final OptionsSelectListener selectListener;
    public int outerTextColor;
    public int centerTextColor;
    public int contentTextSize;
    public int visibleItemCount;
    public float lineSpacingMultiplier;
    public int backgroundColor;
    public int labelColor;
    public int hintColor;
    public int dividerColor;
    public int submitColor;
    public int cancelColor;
    public int titleColor;
    public int layoutId;
    public CustomListener layoutListener;
    public ViewGroup decorView;

    public WheelPickerBuilder(Context context, OptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public WheelPickerBuilder setOuterTextColor(int color) {
        this.outerTextColor = color;
        return this;
    }

    public WheelPickerBuilder setCenterTextColor(int color) {
        this.centerTextColor = color;
        return this;
    }

    /**
     * Text size of the wheel in sp.
     */
    public WheelPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public WheelPickerBuilder setVisibleItemCount(int count) {
        this.visibleItemCount = count;
        return this;
    }

    public WheelPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public WheelPickerBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public WheelPickerBuilder setLabelColor(int color) {
        this.labelColor = color;
        return this;
    }

    public WheelPickerBuilder setHintColor(int color) {
        this.hintColor = color;
        return this;
    }

    public WheelPickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    /**
     * Colours of the confirm and cancel buttons and of the title of the default layout.
     */
    public WheelPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public WheelPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public WheelPickerBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    /**
     * The picker's layout (it holds the wheels, NumberPickers with ids options1 and, for more
     * columns, options2 and options3) and the listener that wires its buttons. Without it the
     * picker uses pickerview_options, whose buttons it wires itself.
     */
    public WheelPickerBuilder setLayout(int layoutId, CustomListener listener) {
        this.layoutId = layoutId;
        this.layoutListener = listener;
        return this;
    }

    /**
     * The view the picker is shown in, at its bottom.
     */
    public WheelPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public WheelPicker build() {
        return new WheelPicker(this);
    }
}

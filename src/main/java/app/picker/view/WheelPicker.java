package app.picker.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.evsato.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import app.picker.builder.WheelPickerBuilder;
import z.PickerTextProvider;

/**
 * A one-wheel options picker shown at the bottom of the decor view. The wheel is the
 * NumberPicker with id options1 in the builder's layout; it shows each item's picker text.
 * confirmSelection() hands the chosen index to the builder's listener.
 */
public class WheelPicker {
    private final WheelPickerBuilder config;
    private final View root;
    private final NumberPicker wheel;
    private List items = new ArrayList();
    private int selection;

    public WheelPicker(WheelPickerBuilder config) {
        this.config = config;
        root = LayoutInflater.from(config.context).inflate(config.layoutId, config.decorView, false);
        if (config.backgroundColor != 0) {
            root.setBackground(new ColorDrawable(config.backgroundColor));
        }
        // Taps on the picker stay in it instead of reaching the screen below.
        root.setClickable(true);
        wheel = root.findViewById(R.id.options1);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (config.centerTextColor != 0) {
            wheel.setTextColor(config.centerTextColor);
        }
        if (config.contentTextSize > 0) {
            wheel.setTextSize(config.contentTextSize * root.getResources().getDisplayMetrics().scaledDensity);
        }
        if (config.layoutListener != null) {
            config.layoutListener.customLayout(root);
        }
    }

    public void setSelection(int index) {
        this.selection = index;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Shows the items with the selection; animate fades the picker in.
     */
    public void show(boolean animate) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof PickerTextProvider ? ((PickerTextProvider) item).getPickerViewText() : String.valueOf(item);
        }
        // The displayed values must be cleared before the range shrinks below their count.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? null : texts);
        wheel.setValue(Math.max(0, Math.min(selection, texts.length - 1)));
        if (root.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            config.decorView.addView(root, params);
        }
        if (animate) {
            root.setAlpha(0f);
            root.animate().alpha(1f).start();
        }
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /**
     * Hands the index on the wheel to the listener; the picker's view goes with it.
     */
    public void confirmSelection() {
        selection = wheel.getValue();
        config.selectListener.onOptionsSelect(selection, 0, 0, root);
    }
}

package app.picker.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evsato.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import app.picker.builder.WheelPickerBuilder;
import z.PickerTextProvider;

/**
 * An options picker of up to three wheels shown at the bottom of the decor view. The wheels are
 * the NumberPickers with ids options1 (always), options2 and options3 in the builder's layout; each
 * shows its items' picker texts. confirmSelection() hands the chosen indexes to the builder's
 * listener.
 */
public class WheelPicker {
    private final WheelPickerBuilder config;
    private final View root;
    private final NumberPicker wheel;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List items = new ArrayList();
    private List items2;
    private List items3;
    private int selection;
    private int selection2;
    private int selection3;

    public WheelPicker(WheelPickerBuilder config) {
        this.config = config;
        int layoutId = config.layoutId != 0 ? config.layoutId : R.layout.pickerview_options;
        root = LayoutInflater.from(config.context).inflate(layoutId, config.decorView, false);
        if (config.backgroundColor != 0) {
            root.setBackground(new ColorDrawable(config.backgroundColor));
        }
        // Taps on the picker stay in it instead of reaching the screen below.
        root.setClickable(true);
        wheel = setUpWheel(R.id.options1);
        wheel2 = setUpWheel(R.id.options2);
        wheel3 = setUpWheel(R.id.options3);
        if (config.layoutListener != null) {
            config.layoutListener.customLayout(root);
        } else {
            // The default layout: its buttons confirm or dismiss, in the builder's colours.
            TextView submit = root.findViewById(R.id.btnSubmit);
            TextView cancel = root.findViewById(R.id.btnCancel);
            submit.setOnClickListener(v -> {
                confirmSelection();
                dismiss();
            });
            cancel.setOnClickListener(v -> dismiss());
            if (config.submitColor != 0) {
                submit.setTextColor(config.submitColor);
            }
            if (config.cancelColor != 0) {
                cancel.setTextColor(config.cancelColor);
            }
            if (config.titleColor != 0) {
                ((TextView) root.findViewById(R.id.tvTitle)).setTextColor(config.titleColor);
            }
        }
    }

    /**
     * The wheel with the id in the layout, or null when the layout has none.
     */
    private NumberPicker setUpWheel(int id) {
        NumberPicker picker = root.findViewById(id);
        if (picker == null) {
            return null;
        }
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (config.centerTextColor != 0) {
            picker.setTextColor(config.centerTextColor);
        }
        if (config.contentTextSize > 0) {
            picker.setTextSize(config.contentTextSize * root.getResources().getDisplayMetrics().scaledDensity);
        }
        return picker;
    }

    public void setSelection(int index) {
        this.selection = index;
    }

    /**
     * The selections of the first and the second wheel.
     */
    public void setSelection(int index, int index2) {
        this.selection = index;
        this.selection2 = index2;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * The items of each wheel; a null list leaves its wheel hidden.
     */
    public void setItems(List items, List items2, List items3) {
        this.items = items;
        this.items2 = items2;
        this.items3 = items3;
    }

    /**
     * The text of the default layout's title.
     */
    public void setTitleText(String title) {
        ((TextView) root.findViewById(R.id.tvTitle)).setText(title);
    }

    /**
     * Shows the items with the selection; animate fades the picker in.
     */
    public void show(boolean animate) {
        fill(wheel, items, selection);
        if (wheel2 != null) {
            fill(wheel2, items2, selection2);
        }
        if (wheel3 != null) {
            fill(wheel3, items3, selection3);
        }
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

    /**
     * Shows the items' picker texts on the wheel with the selection; no items hides the wheel
     * (the first wheel always shows).
     */
    private void fill(NumberPicker picker, List list, int selected) {
        if (list == null) {
            picker.setVisibility(View.GONE);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = list.get(i);
            texts[i] = item instanceof PickerTextProvider ? ((PickerTextProvider) item).getPickerViewText() : String.valueOf(item);
        }
        // The displayed values must be cleared before the range shrinks below their count.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.length - 1));
        picker.setDisplayedValues(texts.length == 0 ? null : texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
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
        selection2 = wheel2 != null && items2 != null ? wheel2.getValue() : 0;
        selection3 = wheel3 != null && items3 != null ? wheel3.getValue() : 0;
        config.selectListener.onOptionsSelect(selection, selection2, selection3, root);
    }
}

/*
 * Binds two boolean variables of the phone bind status screen. The button's enabled state and
 * alpha follow the enabled flag, and the bound-number line is visible only while phoneBound is
 * true. Setters and setVariable store the value, set one dirty bit and request a rebind.
 * executeBindings then applies only the parts whose bit, or the invalidate-all bit 0x4, is set.
 */
package com.evsato.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.R;

/**
 * Enables the button from the enabled flag and shows the bound number only when phoneBound.
 */
public class ActBindPhoneHintBindingImpl extends ActBindPhoneHintBinding  {

    /** Variable ids of this layout, as the module mapper's BR lookup numbers them. */
    private static final int VARIABLE_IS_BIND = 6;
    private static final int VARIABLE_IS_BTN_ENABLE = 7;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is id-only. Slots 1 (button) and 2 (number) are bound, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_msg, 3);
    }
    @NonNull
    private final View rootView;
    /**
     * Bits: 0x1 enabled changed, 0x2 phoneBound changed, 0x4 everything. It starts all set and the
     * constructor's invalidateAll makes it 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActBindPhoneHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, button, number line and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActBindPhoneHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: the message takes slot 3 and the number line
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        // The two bound views were found by binding tags, which are cleared once they are
        // collected. The message, found by id, keeps its tag.
        this.btnSend.setTag(null);
        this.tvPhoneHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, which both branches of executeBindings test, so one pass refreshes
                // both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VARIABLE_IS_BTN_ENABLE == variableId) {
            // The variable must be a non-null Boolean, because unboxing null throws
            // NullPointerException.
            setEnabled((Boolean) variable);
        }
        else if (VARIABLE_IS_BIND == variableId) {
            setPhoneBound((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Marks only the button as stale. A later executeBindings with flags 0x1 skips the
            // number line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_IS_BTN_ENABLE);
        // notifyPropertyChanged informs observers of this variable, and requestRebind schedules
        // the view update.
        super.requestRebind();
    }

    @Override
    public void setPhoneBound(boolean phoneBound) {
        this.phoneBound = phoneBound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VARIABLE_IS_BIND);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a value set during this pass is still
        // picked up next time through its own dirty bit.
        boolean enabled = this.enabled;
        boolean phoneBound = this.phoneBound;

        // 0x5 matches a change to enabled or a full rebind. After construction both flags are
        // false, so the button starts disabled at 40% alpha.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSend.setEnabled(enabled);
            this.btnSend.setAlpha(enabled ? 1f : 0.4f);
        }
        // 0x6 matches a change to phoneBound or a full rebind. While false, GONE also removes the
        // number line's space.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvPhoneHint.setVisibility(phoneBound ? View.VISIBLE : View.GONE);
        }
    }
}

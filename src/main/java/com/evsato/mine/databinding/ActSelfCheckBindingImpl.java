/*
 * Data binding for the ID check layout that only collects views and binds nothing. Views come both
 * from ids (the submit button and two clear icons) and from binding tags (the two input fields and
 * the error line). The constructor maps them into a ten-slot array, hands them to the base class
 * and schedules a rebind, and executeBindings only clears the dirty flags.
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
 * The ID check screen's views; the activity fills them itself, so nothing is bound here.
 */
public class ActSelfCheckBindingImpl extends ActSelfCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 7, 8 and 9. Tagged views take 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn, 7);
        sViewsWithIds.put(R.id.iv_del_card, 8);
        sViewsWithIds.put(R.id.iv_del_name, 9);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1L;

    public ActSelfCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, and the constructor reads 0 to 3 and 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActSelfCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field order passed here is button (7), ID number (1), name (2), error line (3), then
        // the two clear icons (8, 9).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        // Binding tags are cleared only on the tag-found views c, d and e, not on the id-found
        // button and icons.
        this.c.setTag(null);
        this.d.setTag(null);
        this.e.setTag(null);
        setRootTag(root);
        // Registers the binding on the root before marking it dirty, so a pending rebind can find
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because nothing is tracked separately.
                mDirtyFlags = 0x1L;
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
        // Always returns false, since this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this reset, hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Data binding for the notes shop layout that only collects views, with the button mapped by id
 * and the field and three text lines mapped by binding tags. The constructor puts these into a
 * six-slot array, passes them to the base class and requests a rebind. executeBindings just clears
 * the dirty flags, because the layout has no variables.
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
 * The notes shop's views; the activity fills them itself, so nothing is bound here.
 */
public class ActNoteValueShopBindingImpl extends ActNoteValueShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the exchange button, the only view found by id. Slots 1 to 4 come from binding
        // tags and slot 0 is the root.
        sViewsWithIds.put(R.id.btn, 5);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1L;

    public ActNoteValueShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActNoteValueShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 5 and the others in slot order 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        // Only the tag-found views, b, d, e and f, have their binding tags cleared, while a, found
        // by id, is left as is.
        this.b.setTag(null);
        this.d.setTag(null);
        this.e.setTag(null);
        this.f.setTag(null);
        setRootTag(root);
        // Registers this binding on the root, then marks everything dirty so a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single rebind-all bit, since no variable needs its own bit.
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
        // No variables exist, so every id is refused.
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
        // Reset under the same lock that invalidateAll uses, so hasPendingBindings turns false
        // after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

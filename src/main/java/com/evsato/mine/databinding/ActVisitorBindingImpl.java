/*
 * Binds the visitors screen. mapBindings fills seven slots; four views found by id go to the base
 * class, and the prompt view (slot 1) and the count text (slot 2) are kept here. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then takes the bits
 * and updates only the views whose bit, or the full-refresh bit, is set. The bits are 0x1 for
 * visible, 0x2 for visitorCount and 0x4 for everything.
 */
package com.evsato.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.R;

import binding.BR;

/**
 * Shows the VIP prompt (bindings[1]) only while visible, with the visitor count in its text
 * (bindings[2]).
 */
public class ActVisitorBindingImpl extends ActVisitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from view ids. Slots 1 and 2 are not in this table and are filled by
        // mapBindings without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.include_view, 3);
        sViewsWithIds.put(R.id.bot_cons, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.rv_visitor, 6);
    }
    @NonNull
    private final View rootView;
    @NonNull
    private final View vipPrompt;
    @NonNull
    private final TextView countText;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        this.vipPrompt = (android.view.View) bindings[1];
        this.vipPrompt.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls in both masks of executeBindings, so the
                // first pass sets both the prompt's visibility and the count text.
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
        // Only visitorCount can be set by id. The value must be a non-null Integer: another type
        // fails the cast with ClassCastException, and null fails unboxing with
        // NullPointerException. Any other id returns false.
        if (BR.visitorCount == variableId) {
            setVisitorCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reapply only the prompt's visibility.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered observers that visitorCount changed; the view itself is updated later,
        // in executeBindings.
        notifyPropertyChanged(BR.visitorCount);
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
        // 0x5 is the visible bit 0x1 plus the full-refresh bit 0x4. For example, after
        // setVisitorCount alone the flags are 0x2, and 0x2 & 0x5 = 0, so the visibility is left as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE, so the hidden prompt takes no room in the layout.
            this.vipPrompt.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // 0x6 is the count bit 0x2 plus the full-refresh bit 0x4. After setVisible alone, 0x1 &
        // 0x6 = 0, so the text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // Formats the visitor_count_mine string with the count as its argument, resolved
            // through the root view's context.
            this.countText.setText(getRoot().getContext().getString(R.string.visitor_count_mine, visitorCount));
        }
    }
}

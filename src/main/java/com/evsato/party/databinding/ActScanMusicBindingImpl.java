/*
 * Maps the inflated views into the binding and derives the visibility of four views from the three
 * boolean flags. Each setter stores its flag, sets one dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits, computes each visibility and
 * writes only the views whose inputs changed. invalidateAll sets a bit that forces every update,
 * and the constructor calls it so the first pass applies all four.
 */
package com.evsato.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.party.R;

import binding.BR;

public class ActScanMusicBindingImpl extends ActScanMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go to fixed slots 5 to 10 of the 11-slot
        // array that mapBindings fills. Slots 0 to 4 hold the root and the four views whose
        // visibility is bound, which matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.edit_del, 6);
        sViewsWithIds.put(R.id.recy, 7);
        sViewsWithIds.put(R.id.btn, 8);
        sViewsWithIds.put(R.id.result_layout, 9);
        sViewsWithIds.put(R.id.scan_anim_view, 10);
    }
    /**
     * Bit 0x1 marks searching, 0x2 marks empty, 0x4 marks listEmpty and 0x8 marks a full refresh.
     * invalidateAll replaces this starting value with 0x8 before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActScanMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActScanMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            );
        // Only the root and the four bound views have their tags cleared, while the views in slots
        // 5 to 10 keep theirs; setRootTag then ties this binding to the root view.
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyContainer.setTag(null);
        this.loadingAnimation.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending single-flag bits are dropped. 0x8 falls
                // inside all three masks used later (0xa, 0xb and 0xe), so every view update runs.
                mDirtyFlags = 0x8L;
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
        // The value is unboxed by the cast, so it must be a non-null Boolean. An unknown id leaves
        // all state untouched and returns false.
        if (BR.c == variableId) {
            setSearching((boolean) variable);
        }
        else if (BR.f == variableId) {
            setEmpty((boolean) variable);
        }
        else if (BR.d == variableId) {
            setListEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearching(boolean Searching) {
        this.searching = Searching;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.f);
        super.requestRebind();
    }
    @Override
    public void setListEmpty(boolean ListEmpty) {
        this.listEmpty = ListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes zero local observable fields, so no field
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cSearching = searching;
        boolean fEmpty = empty;
        boolean dListEmpty = listEmpty;
        int loadingAnimationVisibility = 0;
        int refreshLayoutVisibility = 0;

        // bits from 0x10 upward record which branch of each condition was taken
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (fEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (fEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (fEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // loadingAnimation and refreshLayout depend only on empty (mask 0xa is 0x2 or 0x8).
            // When empty is true the animation shows and the refresh layout is GONE; when it is
            // false, the reverse.
            if ((dirtyFlags & 0xaL) != 0) {
                loadingAnimationVisibility = fEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                refreshLayoutVisibility = fEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        boolean notSearching = false;
        // Bit 0x40 is set only when the hint mask was dirty and empty is false, so searching is
        // read only when empty does not already decide the result. When empty is true,
        // notSearching stays false, but the OR below is already true.
        if ((dirtyFlags & 0x40L) != 0) {
            notSearching = !cSearching;
        }
        boolean notListEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            notListEmpty = !dListEmpty;
        }

        int hintTextVisibility = 0;
        if ((dirtyFlags & 0xbL) != 0) {
            // The hint shows only when empty is false and searching is true. For example, empty
            // false with searching false gives notSearching true, so the hint is GONE.
            boolean hideHintText = fEmpty || notSearching;
            if (hideHintText) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            hintTextVisibility = hideHintText ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        int emptyContainerVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // The empty container shows only when empty is false and listEmpty is true. For
            // example, empty false with listEmpty false gives notListEmpty true, so it is GONE.
            boolean hideEmptyContainer = fEmpty || notListEmpty;
            if (hideEmptyContainer) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            emptyContainerVisibility = hideEmptyContainer ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each view is written only when one of its inputs or the full-refresh bit was dirty, so
        // views whose inputs did not change keep their current visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            this.hintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
    }
}

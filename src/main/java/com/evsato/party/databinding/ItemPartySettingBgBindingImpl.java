/*
 * Binds one background-option row. setBgBean stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later passes the bean's icon string to the icon view and shows the
 * selection mark only for a selected bean. The constructor takes its three views from the layout's
 * binding tags and calls invalidateAll, so the first pass binds both views.
 */
package com.evsato.party.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.party.entity.PartyManagerBgBean;

import binding.BR;

public class ItemPartySettingBgBindingImpl extends ItemPartySettingBgBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because every view in this layout comes from a binding tag; none is looked up by id
     * alone.
     */
    private static final android.util.SparseIntArray viewIndexes = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: bgBean changed, 0x2: rebind everything
    private long dirtyFlags = -1;

    public ItemPartySettingBgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root layout, 1 the icon and 2 the selection mark, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    public void setBgBean(PartyManagerBgBean bgBean) {
        this.mBgBean = bgBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private ItemPartySettingBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.selectedMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 test in executeBindings, so both views are rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.item == variableId) {
            setBgBean((PartyManagerBgBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so changes made inside the bean show up only after another
        // setBgBean or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets a setter that runs during this pass
            // leave its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _tmpBgBeanIcon = null;
        int bgBeanSelectedBooleanViewVISIBLEViewGONE = 0;
        com.evsato.party.entity.PartyManagerBgBean bgBean = mBgBean;
        boolean bgBeanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the icon string stays null and selected stays false, so the mark is
            // hidden with GONE.
            if (bgBean != null) {
                // read bgBean.selected
                bgBeanSelected = bgBean.isSelected;
                // read bgBean.icon
                _tmpBgBeanIcon = bgBean.icon;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bgBeanSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read bgBean.selected ? View.VISIBLE : View.GONE
            bgBeanSelectedBooleanViewVISIBLEViewGONE = (bgBeanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon string is passed on exactly as read, including null.
            com.evsato.lib_common.utils.ImageBingAdapter.bindImageUrlCri(this.iconView, _tmpBgBeanIcon);
            this.selectedMark.setVisibility(bgBeanSelectedBooleanViewVISIBLEViewGONE);
        }
    }
}

/*
 * Binds the seat ranking layout that the party room includes. mapBindings fills 13 slots: slots 1
 * to 12 by id, plus slot 0, the root layout. The constructor hands them to the abstract holder in
 * its parameter order. There are no variables or observed fields, so the flag methods only track
 * whether a rebind is due, and executeBindings only clears it.
 */
package com.evsato.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.party.R;

public class IncludeSeatRankingBindingImpl extends IncludeSeatRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        // The ids alternate between a rounded image and a number image for each seat. Slots 1 to 6
        // hold the first set and slots 7 to 12 hold the blue set, and each number is the index
        // read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_party_room_seat_not, 1);
        sViewsWithIds.put(R.id.img_party_room_seat_1_number, 2);
        sViewsWithIds.put(R.id.img_party_room_seat_not2, 3);
        sViewsWithIds.put(R.id.img_party_room_seat_2_number, 4);
        sViewsWithIds.put(R.id.img_party_room_seat_not3, 5);
        sViewsWithIds.put(R.id.img_party_room_seat_3_number, 6);
        sViewsWithIds.put(R.id.blue_img_party_room_seat_not, 7);
        sViewsWithIds.put(R.id.blue_img_party_room_seat_1_number, 8);
        sViewsWithIds.put(R.id.blue_img_party_room_seat_not2, 9);
        sViewsWithIds.put(R.id.blue_img_party_room_seat_1_number2, 10);
        sViewsWithIds.put(R.id.blue_img_party_room_seat_not3, 11);
        sViewsWithIds.put(R.id.blue_img_party_room_seat_1_number3, 12);
    }

    public IncludeSeatRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeSeatRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are slots 8, 10 and 12, so blueSeatOneNumber is the view with
        // R.id.blue_img_party_room_seat_1_number. Swapping two slots of the same type would still
        // compile.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                );
        // The root's tag is cleared after the view is stored in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set. The room binding also calls this child's invalidateAll
        // from within its own invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Returns false for every change, since nothing is observed. The room binding's onFieldChange
     * handles whole-object changes of this binding separately.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flag. It also runs when the room binding calls executeBindingsOn on this
     * child.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

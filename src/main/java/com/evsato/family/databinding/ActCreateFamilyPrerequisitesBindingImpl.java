/*
 * Binds three nullable Boolean variables, personVerified, nameVerified and submitEnabled, onto a
 * screen with a submit button and two verification rows, each row having an icon, a status text
 * and a button. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes a copy of the bits, clears them, and updates only the views
 * whose inputs changed. Bit 0x1 belongs to submitEnabled, 0x2 to nameVerified, 0x4 to
 * personVerified and 0x8 to invalidateAll, which refreshes every group. No observable fields are
 * tracked, so only the setters and invalidateAll start work.
 */
package com.evsato.family.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evsato.family.R;

import binding.BindingVariables;

public class ActCreateFamilyPrerequisitesBindingImpl extends ActCreateFamilyPrerequisitesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and the number is the slot each takes
        // in the array mapBindings fills. Slots 0 to 8 hold the NestedScrollView, the inner
        // ConstraintLayout and the seven bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 9);
        sViewsWithIds.put(R.id.tv_title_top, 10);
        sViewsWithIds.put(R.id.recy, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.hint, 13);
        sViewsWithIds.put(R.id.rl_is_self, 14);
        sViewsWithIds.put(R.id.rl_is_real, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActCreateFamilyPrerequisitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 slots, covering indices 0 to 15 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActCreateFamilyPrerequisitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so each index must match the superclass parameter
        // order. The 0 means no local observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.nameVerifyIcon.setTag(null);
        this.personVerifyIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.personVerifyStatus.setTag(null);
        this.nameVerifyStatus.setTag(null);
        this.submitButton.setTag(null);
        this.personVerifyButton.setTag(null);
        this.nameVerifyButton.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show the state derived from the still-null
        // variables, which safeUnbox turns into false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches all three masks used in
                // executeBindings.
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
        if (BindingVariables.personVerified == variableId) {
            setPersonVerified((Boolean) variable);
        }
        else if (BindingVariables.nameVerified == variableId) {
            setNameVerified((Boolean) variable);
        }
        else if (BindingVariables.submitEnabled == variableId) {
            setSubmitEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonVerified(@Nullable Boolean PersonVerified) {
        // The field is written before the bit is raised, so the next executeBindings reads the new
        // value. notifyPropertyChanged informs listeners on this binding, and requestRebind
        // schedules the update.
        this.personVerified = PersonVerified;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.personVerified);
        super.requestRebind();
    }
    @Override
    public void setNameVerified(@Nullable Boolean NameVerified) {
        // Same sequence as setPersonVerified, using bit 0x2.
        this.nameVerified = NameVerified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.nameVerified);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnabled(@Nullable Boolean SubmitEnabled) {
        // Same sequence using bit 0x1, which only the submit block reacts to.
        this.submitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.submitEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen together under the lock, and all later steps use the copy. A
        // setter that runs after this point leaves its bit set for the next pass instead of having
        // it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean submitEnabled = this.submitEnabled;
        Boolean nameVerified = this.nameVerified;
        Boolean personVerified = this.personVerified;
        boolean submitEnabledValue = false;
        Drawable submitBackground = null;
        int nameStatusTextColor = 0;
        float nameIconAlpha = 0f;
        String nameButtonText = null;
        int nameButtonTextColor = 0;
        Drawable nameButtonBackground = null;
        String nameStatusText = null;
        float personIconAlpha = 0f;
        Drawable personButtonBackground = null;
        int personButtonTextColor = 0;
        int personStatusTextColor = 0;
        String personStatusText = null;
        String personButtonText = null;

        // Example: after setNameVerified alone the flags are 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are
        // 0, so only the name block runs. After invalidateAll the flags are 0x8, and all three
        // masks match.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null submitEnabled unboxes to false, which selects the bg_eee_radius100 background
            // and later disables the button.
            submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabled);
            if ((dirtyFlags & 0x9L) != 0) {
                // record which branch was taken
                if (submitEnabledValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            submitBackground = AppCompatResources.getDrawable(submitButton.getContext(), submitEnabledValue ? R.drawable.bg_orange_enable : R.drawable.bg_eee_radius100);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean nameVerifiedValue = ViewDataBinding.safeUnbox(nameVerified);
            if ((dirtyFlags & 0xaL) != 0) {
                // record which branch was taken
                if (nameVerifiedValue) {
                    dirtyFlags |= 0x20L | 0x200L | 0x2000L | 0x200000L | 0x800000L | 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x10000000L;
                }
            }
            // A verified name sets the icon to alpha 0.4 and switches the status colour, button
            // colour and background to the color_light_font and bg_gray_radius4 variants. The
            // texts become fixed escaped literals. An unverified or null value keeps alpha 1.0 and
            // reads its texts from string resources.
            nameStatusTextColor = ViewDataBinding.getColorFromResource(nameVerifyStatus, nameVerifiedValue ? R.color.color_light_font : R.color.color_normal);
            nameIconAlpha = nameVerifiedValue ? 0.4f : 1.0f;
            nameButtonText = nameVerifiedValue ? "\u221a \u5df2\u8ba4\u8bc1" : nameVerifyButton.getResources().getString(R.string.go_to_verify);
            nameButtonTextColor = ViewDataBinding.getColorFromResource(nameVerifyButton, nameVerifiedValue ? R.color.color_light_font : R.color.color_normal);
            nameButtonBackground = AppCompatResources.getDrawable(nameVerifyButton.getContext(), nameVerifiedValue ? R.drawable.bg_gray_radius4 : R.drawable.bg_while_15cor);
            nameStatusText = nameVerifiedValue ? "\u5df2\u5b9e\u540d\u8ba4\u8bc1" : nameVerifyStatus.getResources().getString(R.string.not_real_name_authentication);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean personVerifiedValue = ViewDataBinding.safeUnbox(personVerified);
            if ((dirtyFlags & 0xcL) != 0) {
                // record which branch was taken
                if (personVerifiedValue) {
                    dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x80000L | 0x2000000L | 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x40000L | 0x1000000L | 0x4000000L;
                }
            }
            // Mirrors the name block for the person views, using its own not-authenticated string
            // resource.
            personIconAlpha = personVerifiedValue ? 0.4f : 1.0f;
            personButtonBackground = AppCompatResources.getDrawable(personVerifyButton.getContext(), personVerifiedValue ? R.drawable.bg_gray_radius4 : R.drawable.bg_while_15cor);
            personButtonTextColor = ViewDataBinding.getColorFromResource(personVerifyButton, personVerifiedValue ? R.color.color_light_font : R.color.color_normal);
            personStatusTextColor = ViewDataBinding.getColorFromResource(personVerifyStatus, personVerifiedValue ? R.color.color_light_font : R.color.color_normal);
            personStatusText = personVerifiedValue ? "\u5df2\u771f\u4eba\u8ba4\u8bc1" : personVerifyStatus.getResources().getString(R.string.not_real_person_authentication);
            personButtonText = personVerifiedValue ? "\u221a \u5df2\u8ba4\u8bc1" : personVerifyButton.getResources().getString(R.string.go_to_verify);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The alpha is applied only when getBuildSdkInt() reports 11 or higher; the texts,
            // colours and background are set on any version.
            if (getBuildSdkInt() >= 11) {
                nameVerifyIcon.setAlpha(nameIconAlpha);
            }
            TextViewBindingAdapter.setText(nameVerifyStatus, nameStatusText);
            this.nameVerifyStatus.setTextColor(nameStatusTextColor);
            ViewBindingAdapter.setBackground(nameVerifyButton, nameButtonBackground);
            TextViewBindingAdapter.setText(nameVerifyButton, nameButtonText);
            this.nameVerifyButton.setTextColor(nameButtonTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (getBuildSdkInt() >= 11) {
                personVerifyIcon.setAlpha(personIconAlpha);
            }
            TextViewBindingAdapter.setText(personVerifyStatus, personStatusText);
            this.personVerifyStatus.setTextColor(personStatusTextColor);
            ViewBindingAdapter.setBackground(personVerifyButton, personButtonBackground);
            TextViewBindingAdapter.setText(personVerifyButton, personButtonText);
            this.personVerifyButton.setTextColor(personButtonTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The background and the enabled state both follow the same unboxed value, so they
            // change together.
            ViewBindingAdapter.setBackground(submitButton, submitBackground);
            this.submitButton.setEnabled(submitEnabledValue);
        }
    }
}

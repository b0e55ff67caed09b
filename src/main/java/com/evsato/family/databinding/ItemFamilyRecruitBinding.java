/*
 * Declares eleven view references and two variables, a recruit entry and a separate level entry,
 * for one item layout; a concrete subclass supplies the views and renders text from both entries.
 */
package com.evsato.family.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.entity.dto.FamilyRecruitDto;

public abstract class ItemFamilyRecruitBinding extends ViewDataBinding {

    /**
     * Holds the entry whose fields fill six text views in the subclass; null is allowed and
     * produces zero counts and null strings there.
     */
    protected FamilyRecruitDto mRecruitDto;

    /**
     * Kept apart from mRecruitDto with its own dirty bit in the subclass, so setting it rebinds
     * only the level text.
     */
    protected FamilyRecruitDto.FamilyLevelDTO mLevelDto;

    /**
     * Stores the views the subclass resolves from its bindings array; 0 is passed for
     * _localFieldCount because no fields are observed.
     */
    protected ItemFamilyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View driverView
        , android.widget.TextView expirationTimeView
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.ImageView levelIconView
        , android.widget.TextView tnameView
        , android.widget.TextView userCountView
        , android.widget.TextView redBtnView
        , android.widget.TextView coinView
        , androidx.constraintlayout.widget.ConstraintLayout levelLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView prestigeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverView = driverView;
        this.expirationTimeView = expirationTimeView;
        this.iconView = iconView;
        this.levelIconView = levelIconView;
        this.tnameView = tnameView;
        this.userCountView = userCountView;
        this.redBtnView = redBtnView;
        this.coinView = coinView;
        this.levelLayout = levelLayout;
        this.rootLayout = rootLayout;
        this.prestigeView = prestigeView;
    }

    /**
     * Every reference is assigned once in the constructor; views no expression touches, such as
     * iconView, redBtnView and levelIconView, are reachable only through these fields.
     */
    public final android.view.View driverView;
    public final android.widget.TextView expirationTimeView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.ImageView levelIconView;
    public final android.widget.TextView tnameView;
    public final android.widget.TextView userCountView;
    public final android.widget.TextView redBtnView;
    public final android.widget.TextView coinView;
    public final androidx.constraintlayout.widget.ConstraintLayout levelLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView prestigeView;
}

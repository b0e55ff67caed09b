/*
 * Declares the five view references and the entry variable for a list item showing one blacklist
 * entry; a concrete subclass supplies the views from its bindings array and renders the entry.
 */
package com.evsato.family.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.family.entity.dto.FamilyBlackListDto;

public abstract class ItemFamilyBlackListBinding extends ViewDataBinding {

    /**
     * The subclass's setBlackList writes this field and executeBindings reads it; a null value is
     * allowed and leaves the nickname text empty.
     */
    protected FamilyBlackListDto mBlackList;

    /**
     * Stores the view references the subclass passes in; that subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected ItemFamilyBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView unlockView
        , android.widget.TextView nicknameView
        , android.widget.TextView sexView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.unlockView = unlockView;
        this.nicknameView = nicknameView;
        this.sexView = sexView;
    }

    public final android.widget.ImageView avatarView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView unlockView;
    public final android.widget.TextView nicknameView;
    public final android.widget.TextView sexView;
}

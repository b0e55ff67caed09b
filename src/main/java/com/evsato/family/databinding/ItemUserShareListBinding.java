/*
 * Declares five view references plus a share-list entry and a selected flag for one list item; a
 * concrete subclass fills the views and renders both variables.
 */
package com.evsato.family.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.entity.UserShareDto;

public abstract class ItemUserShareListBinding extends ViewDataBinding {

    /**
     * Source of the nickname and intimacy message in the subclass; null leaves both texts empty.
     */
    protected UserShareDto.ListDTO mUserShareDto;

    /**
     * Drives the follow view's enabled state and text color in the subclass.
     */
    protected boolean mSelected;

    protected ItemUserShareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView nicknameView
        , android.widget.TextView sexView
        , android.widget.TextView followView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nicknameView = nicknameView;
        this.sexView = sexView;
        this.followView = followView;
    }

    /**
     * Declared here so code holding the base type can change the selection; the subclass sets its
     * dirty bit and schedules a rebind.
     */
    public abstract void setSelected(boolean selected);

    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nicknameView;
    public final android.widget.TextView sexView;
    public final android.widget.TextView followView;
}

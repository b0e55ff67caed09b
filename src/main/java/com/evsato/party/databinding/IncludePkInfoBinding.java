/*
 * Holds the fourteen views of the PK info layout as public final fields, each set once in the
 * constructor from the subclass's arguments and read directly by callers. There are two score
 * texts, two score side views and two team lists, one each for our side and the other side. The
 * component, root and localFieldCount go straight to ViewDataBinding.
 */
package com.evsato.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout, one field each (the data-binding base of IncludePkInfoBindingImpl).
 */
public abstract class IncludePkInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.FrameLayout flScore;

    /**
     * Despite its prefix, this field is typed as a TextView, so callers can only use it as one.
     */
    @NonNull
    public final android.widget.TextView ivEndPk;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOtherTeam;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPk;

    @NonNull
    public final android.widget.ImageView ivStartPk;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWeTeam;

    /**
     * The two team lists share the RecyclerView type, so each team's list is told apart only by
     * field name.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherTeam;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWeTeam;

    @NonNull
    public final android.widget.TextView tvPkTime;

    @NonNull
    public final android.widget.TextView tvScoreMine;

    @NonNull
    public final android.widget.TextView tvScoreOther;

    /**
     * Both score side views are plain Views with no text of their own.
     */
    @NonNull
    public final android.view.View viewScoreLeft;

    @NonNull
    public final android.view.View viewScoreRight;

    /**
     * The arguments must follow the field order. Same-typed groups can be swapped without a
     * compile error but bind the wrong views: three AppCompatImageViews, two RecyclerViews, the
     * TextViews ivEndPk, tvPkTime, tvScoreMine and tvScoreOther, and the two Views.
     */
    protected IncludePkInfoBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.FrameLayout flScore,
            android.widget.TextView ivEndPk,
            androidx.appcompat.widget.AppCompatImageView ivOtherTeam,
            androidx.appcompat.widget.AppCompatImageView ivPk,
            android.widget.ImageView ivStartPk,
            androidx.appcompat.widget.AppCompatImageView ivWeTeam,
            androidx.recyclerview.widget.RecyclerView rvOtherTeam,
            androidx.recyclerview.widget.RecyclerView rvWeTeam,
            android.widget.TextView tvPkTime,
            android.widget.TextView tvScoreMine,
            android.widget.TextView tvScoreOther,
            android.view.View viewScoreLeft,
            android.view.View viewScoreRight) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.flScore = flScore;
        this.ivEndPk = ivEndPk;
        this.ivOtherTeam = ivOtherTeam;
        this.ivPk = ivPk;
        this.ivStartPk = ivStartPk;
        this.ivWeTeam = ivWeTeam;
        this.rvOtherTeam = rvOtherTeam;
        this.rvWeTeam = rvWeTeam;
        this.tvPkTime = tvPkTime;
        this.tvScoreMine = tvScoreMine;
        this.tvScoreOther = tvScoreOther;
        this.viewScoreLeft = viewScoreLeft;
        this.viewScoreRight = viewScoreRight;
    }
}

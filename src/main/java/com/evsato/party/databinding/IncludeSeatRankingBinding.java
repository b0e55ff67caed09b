/*
 * Holds the seat ranking views as public final references: two sets of three number images, two
 * sets of three rounded images and the root layout, thirteen in all. Each reference is assigned
 * once in the constructor, so owning code can reach the views directly without looking them up by
 * id.
 */
package com.evsato.party.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IncludeSeatRankingBinding extends ViewDataBinding {
	@NonNull
	public final ImageView blueSeatOneNumber;
	@NonNull
	public final ImageView blueSeatTwoNumber;
	@NonNull
	public final ImageView blueSeatThreeNumber;
	@NonNull
	public final RoundedImageView blueSeatNot;
	@NonNull
	public final RoundedImageView blueSeatNot2;
	@NonNull
	public final RoundedImageView blueSeatNot3;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView seatOneNumber;
	@NonNull
	public final ImageView seatTwoNumber;
	@NonNull
	public final ImageView seatThreeNumber;
	@NonNull
	public final RoundedImageView seatNot;
	@NonNull
	public final RoundedImageView seatNot2;
	@NonNull
	public final RoundedImageView seatNot3;

	/**
	 * The parameter order differs from the field order: the blue views come first and the root is
	 * seventh. Subclasses must pass the views in this order, because two views of the same type
	 * can be swapped without any compile error.
	 */
	protected IncludeSeatRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView blueSeatOneNumber
		, ImageView blueSeatTwoNumber
		, ImageView blueSeatThreeNumber
		, RoundedImageView blueSeatNot
		, RoundedImageView blueSeatNot2
		, RoundedImageView blueSeatNot3
		, ConstraintLayout rootLayout
		, ImageView seatOneNumber
		, ImageView seatTwoNumber
		, ImageView seatThreeNumber
		, RoundedImageView seatNot
		, RoundedImageView seatNot2
		, RoundedImageView seatNot3
	) {
		// The base class receives the root and the observed-field count before the view fields are
		// set.
		super(_bindingComponent, _root, _localFieldCount);
		this.blueSeatOneNumber = blueSeatOneNumber;
		this.blueSeatTwoNumber = blueSeatTwoNumber;
		this.blueSeatThreeNumber = blueSeatThreeNumber;
		this.blueSeatNot = blueSeatNot;
		this.blueSeatNot2 = blueSeatNot2;
		this.blueSeatNot3 = blueSeatNot3;
		this.rootLayout = rootLayout;
		this.seatOneNumber = seatOneNumber;
		this.seatTwoNumber = seatTwoNumber;
		this.seatThreeNumber = seatThreeNumber;
		this.seatNot = seatNot;
		this.seatNot2 = seatNot2;
		this.seatNot3 = seatNot3;
	}
}

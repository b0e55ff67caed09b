/*
 * Holds the views of a music player item layout, together with a bindable AudioBean. A subclass
 * supplies the seven views in constructor order, and each one is assigned once to a public final
 * field.
 */
package com.evsato.party.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsato.lib_common.entity.AudioBean;

public abstract class ItemMusicPlayerPopBinding extends ViewDataBinding {
	@Bindable
	protected AudioBean mAudioBean;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final LottieAnimationView waveAnimation;
	@NonNull
	public final TextView artistText;

	/**
	 * The argument order differs from the field order. Views of the same type, such as the two
	 * ImageViews or the two TextViews, must be passed in this order to land in the right fields.
	 */
	protected ItemMusicPlayerPopBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout rootLayout
		, ImageView leftIcon
		, ImageView rightIcon
		, LottieAnimationView waveAnimation
		, ConstraintLayout contentLayout
		, TextView titleText
		, TextView artistText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.leftIcon = leftIcon;
		this.rootLayout = rootLayout;
		this.rightIcon = rightIcon;
		this.titleText = titleText;
		this.waveAnimation = waveAnimation;
		this.artistText = artistText;
	}
}

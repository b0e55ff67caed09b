/*
 * Holds final, typed references to the views of one large layout, plus three nested binding
 * objects, all set once by the protected constructor. It declares no binding variables and no
 * methods besides the constructor, so it carries no state beyond these references. A subclass maps
 * the inflated views and passes them in, and callers then reach each view through its field rather
 * than looking it up by id.
 */
package com.evsato.party.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.evsato.lib_common.databinding.ItemGiftShowViewBinding;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.lib_common.widget.CustomMarqueeTextView;
import com.evsato.lib_common.widget.DoubleHitGiftChatView;
import com.evsato.lib_common.widget.FadingEdgeRecyclerView;
import com.evsato.party.widget.MyRectangleIndicator;
import com.evsato.party.widget.PartyScrollerView;
import com.youth.banner.Banner;

import tech.renlefen.mgp.custom.view.SudGameView;

public abstract class ActivityPartyRoomBinding extends ViewDataBinding {
  /**
   * Typed as the app's own PartyScrollerView rather than a platform class, so that class's methods
   * can be called without a cast.
   */
  @NonNull
  public final PartyScrollerView scrollerView;

  /**
   * Six fields (this one, dividerView, statusView, touchMask, videoMask and footerView) are typed
   * only as View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView coverImage;

  /**
   * A Lottie player view; loading and playing an animation go through that library's own API.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Banner comes from the imported com.youth.banner library.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * One of three fields, along with giftShowBinding and seatRankingBinding, whose type is a class
   * from a databinding package rather than a widget. This one comes from the same package as this
   * class.
   */
  @NonNull
  public final IncludePkInfoBinding pkInfoBinding;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView countText;

  /**
   * DoubleHitGiftChatView, like CircleImageView, CustomMarqueeTextView and FadingEdgeRecyclerView,
   * comes from the shared lib_common widget package rather than this module.
   */
  @NonNull
  public final DoubleHitGiftChatView giftChatView;

  /**
   * These three FrameLayouts are declared and passed consecutively with one type, so the compiler
   * cannot catch two of them being passed in swapped order.
   */
  @NonNull
  public final FrameLayout effectContainer;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout micListLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  /**
   * SudGameView is imported from the tech.renlefen custom view package, and nothing in this class
   * configures it.
   */
  @NonNull
  public final SudGameView gameView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Second nested binding, typed from lib_common's databinding package rather than this module's.
   */
  @NonNull
  public final ItemGiftShowViewBinding giftShowBinding;

  /**
   * MyRectangleIndicator is this module's own widget, and nothing in this class links it to
   * bannerView or any other view.
   */
  @NonNull
  public final MyRectangleIndicator pageIndicator;

  @NonNull
  public final View touchMask;

  /**
   * seatIcon1 to seatIcon11 are eleven separate fields rather than an array, so any code that
   * treats them as a set must name each one.
   */
  @NonNull
  public final ImageView seatIcon1;

  @NonNull
  public final ImageView seatIcon2;

  @NonNull
  public final ImageView seatIcon3;

  @NonNull
  public final ImageView seatIcon4;

  @NonNull
  public final ImageView seatIcon5;

  @NonNull
  public final ImageView seatIcon6;

  @NonNull
  public final ImageView seatIcon7;

  @NonNull
  public final ImageView seatIcon8;

  @NonNull
  public final ImageView seatIcon9;

  @NonNull
  public final ImageView seatIcon10;

  @NonNull
  public final ImageView seatIcon11;

  @NonNull
  public final CircleImageView ownerAvatar;

  @NonNull
  public final ImageView roomCoverImage;

  @NonNull
  public final ImageView giftIconImage;

  /**
   * extraIcon1 to extraIcon6 are six more ImageViews, each kept as its own field in the same way.
   */
  @NonNull
  public final ImageView extraIcon1;

  @NonNull
  public final ImageView extraIcon2;

  @NonNull
  public final ImageView extraIcon3;

  @NonNull
  public final ImageView extraIcon4;

  @NonNull
  public final ImageView extraIcon5;

  @NonNull
  public final ImageView extraIcon6;

  /**
   * seatRowLayout1 to seatRowLayout5 are five LinearLayouts, and like the icons each has its own
   * field.
   */
  @NonNull
  public final LinearLayout seatRowLayout1;

  @NonNull
  public final LinearLayout seatRowLayout2;

  @NonNull
  public final LinearLayout seatRowLayout3;

  @NonNull
  public final LinearLayout seatRowLayout4;

  @NonNull
  public final LinearLayout seatRowLayout5;

  /**
   * NERtcVideoView comes from the imported nertc video SDK package; this class only holds the
   * reference and makes no calls on it.
   */
  @NonNull
  public final NERtcVideoView videoView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View videoMask;

  /**
   * svgaEffect together with svgaEffect1 to svgaEffect5 gives six SVGA player views, each a
   * distinct field.
   */
  @NonNull
  public final SVGAImageView svgaEffect;

  /**
   * AnimView is the player view from the imported qgame animplayer library.
   */
  @NonNull
  public final AnimView animEffectView;

  /**
   * A platform TextureView, which shows content only once a SurfaceTexture is attached; nothing in
   * this class attaches one.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * popupLayout1 to popupLayout3 are three RelativeLayouts of one type, so argument order alone
   * decides which field gets which view.
   */
  @NonNull
  public final RelativeLayout popupLayout1;

  @NonNull
  public final RelativeLayout popupLayout2;

  @NonNull
  public final RelativeLayout popupLayout3;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout rankContainer;

  /**
   * Unlike giftRecyclerView and micRecyclerView, which are plain RecyclerViews, this one is typed
   * as lib_common's FadingEdgeRecyclerView.
   */
  @NonNull
  public final FadingEdgeRecyclerView rankRecyclerView;

  @NonNull
  public final RecyclerView micRecyclerView;

  /**
   * Third nested binding, from this module's databinding package like pkInfoBinding.
   */
  @NonNull
  public final IncludeSeatRankingBinding seatRankingBinding;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final SVGAImageView svgaEffect1;

  @NonNull
  public final SVGAImageView svgaEffect2;

  @NonNull
  public final SVGAImageView svgaEffect3;

  @NonNull
  public final SVGAImageView svgaEffect4;

  @NonNull
  public final SVGAImageView svgaEffect5;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * infoText1 to infoText10 are ten TextViews in consecutive fields and parameters, so inserting
   * one in the middle shifts every later argument.
   */
  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final TextView infoText9;

  @NonNull
  public final TextView infoText10;

  /**
   * CustomMarqueeTextView comes from lib_common; any scrolling behaviour belongs to that class,
   * since nothing here sets it.
   */
  @NonNull
  public final CustomMarqueeTextView marqueeText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView subtitleText1;

  @NonNull
  public final TextView subtitleText2;

  @NonNull
  public final View footerView;

  /**
   * Protected, so only a subclass can call it. It receives each view by position and copies it
   * into the field of the same name. Many neighbouring parameters share a type, such as eleven
   * ImageViews in a row, so a reordered argument still compiles but binds the wrong view. Keep the
   * parameter list, the field list and the subclass's argument list in the same order.
   */
  protected ActivityPartyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartyScrollerView scrollerView, View backgroundView, ImageView coverImage,
      LottieAnimationView animationView, Banner bannerView, TextView titleText,
      ImageView avatarImage, ImageView emojiImage, ConstraintLayout contentLayout,
      View dividerView, IncludePkInfoBinding pkInfoBinding, ConstraintLayout topLayout,
      TextView countText, DoubleHitGiftChatView giftChatView, FrameLayout effectContainer,
      FrameLayout giftContainer, FrameLayout overlayContainer, View statusView,
      LinearLayout micListLayout, TextView nameText, TextView idText, SudGameView gameView,
      ImageView closeImage, ItemGiftShowViewBinding giftShowBinding,
      MyRectangleIndicator pageIndicator, View touchMask, ImageView seatIcon1, ImageView seatIcon2,
      ImageView seatIcon3, ImageView seatIcon4, ImageView seatIcon5, ImageView seatIcon6,
      ImageView seatIcon7, ImageView seatIcon8, ImageView seatIcon9, ImageView seatIcon10,
      ImageView seatIcon11, CircleImageView ownerAvatar, ImageView roomCoverImage,
      ImageView giftIconImage, ImageView extraIcon1, ImageView extraIcon2, ImageView extraIcon3,
      ImageView extraIcon4, ImageView extraIcon5, ImageView extraIcon6,
      LinearLayout seatRowLayout1, LinearLayout seatRowLayout2, LinearLayout seatRowLayout3,
      LinearLayout seatRowLayout4, LinearLayout seatRowLayout5, NERtcVideoView videoView,
      FrameLayout videoContainer, View videoMask, SVGAImageView svgaEffect,
      AnimView animEffectView, TextureView textureView, LinearLayout bottomBar,
      RelativeLayout popupLayout1, RelativeLayout popupLayout2, RelativeLayout popupLayout3,
      RecyclerView giftRecyclerView, ConstraintLayout bottomLayout, FrameLayout rankContainer,
      FadingEdgeRecyclerView rankRecyclerView, RecyclerView micRecyclerView,
      IncludeSeatRankingBinding seatRankingBinding, TextView rankTitleText,
      SVGAImageView svgaEffect1, SVGAImageView svgaEffect2, SVGAImageView svgaEffect3,
      SVGAImageView svgaEffect4, SVGAImageView svgaEffect5, LinearLayout topBarLayout,
      LinearLayout chatLayout, TextView infoText1, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7,
      TextView infoText8, TextView infoText9, TextView infoText10,
      CustomMarqueeTextView marqueeText, TextView noticeText, ImageView noticeIcon,
      TextView subtitleText1, TextView subtitleText2, View footerView) {
    // The first three arguments go straight to ViewDataBinding; every other argument is only
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollerView = scrollerView;
    this.backgroundView = backgroundView;
    this.coverImage = coverImage;
    this.animationView = animationView;
    this.bannerView = bannerView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.emojiImage = emojiImage;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    // The nested bindings are stored like the views, and no code in this class rebinds or
    // invalidates them.
    this.pkInfoBinding = pkInfoBinding;
    this.topLayout = topLayout;
    this.countText = countText;
    this.giftChatView = giftChatView;
    this.effectContainer = effectContainer;
    this.giftContainer = giftContainer;
    this.overlayContainer = overlayContainer;
    this.statusView = statusView;
    this.micListLayout = micListLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.gameView = gameView;
    this.closeImage = closeImage;
    this.giftShowBinding = giftShowBinding;
    this.pageIndicator = pageIndicator;
    this.touchMask = touchMask;
    this.seatIcon1 = seatIcon1;
    this.seatIcon2 = seatIcon2;
    this.seatIcon3 = seatIcon3;
    this.seatIcon4 = seatIcon4;
    this.seatIcon5 = seatIcon5;
    this.seatIcon6 = seatIcon6;
    this.seatIcon7 = seatIcon7;
    this.seatIcon8 = seatIcon8;
    this.seatIcon9 = seatIcon9;
    this.seatIcon10 = seatIcon10;
    this.seatIcon11 = seatIcon11;
    this.ownerAvatar = ownerAvatar;
    this.roomCoverImage = roomCoverImage;
    this.giftIconImage = giftIconImage;
    this.extraIcon1 = extraIcon1;
    this.extraIcon2 = extraIcon2;
    this.extraIcon3 = extraIcon3;
    this.extraIcon4 = extraIcon4;
    this.extraIcon5 = extraIcon5;
    this.extraIcon6 = extraIcon6;
    this.seatRowLayout1 = seatRowLayout1;
    this.seatRowLayout2 = seatRowLayout2;
    this.seatRowLayout3 = seatRowLayout3;
    this.seatRowLayout4 = seatRowLayout4;
    this.seatRowLayout5 = seatRowLayout5;
    this.videoView = videoView;
    this.videoContainer = videoContainer;
    this.videoMask = videoMask;
    this.svgaEffect = svgaEffect;
    this.animEffectView = animEffectView;
    this.textureView = textureView;
    this.bottomBar = bottomBar;
    this.popupLayout1 = popupLayout1;
    this.popupLayout2 = popupLayout2;
    this.popupLayout3 = popupLayout3;
    this.giftRecyclerView = giftRecyclerView;
    this.bottomLayout = bottomLayout;
    this.rankContainer = rankContainer;
    this.rankRecyclerView = rankRecyclerView;
    this.micRecyclerView = micRecyclerView;
    this.seatRankingBinding = seatRankingBinding;
    this.rankTitleText = rankTitleText;
    this.svgaEffect1 = svgaEffect1;
    this.svgaEffect2 = svgaEffect2;
    this.svgaEffect3 = svgaEffect3;
    this.svgaEffect4 = svgaEffect4;
    this.svgaEffect5 = svgaEffect5;
    this.topBarLayout = topBarLayout;
    this.chatLayout = chatLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.marqueeText = marqueeText;
    this.noticeText = noticeText;
    this.noticeIcon = noticeIcon;
    this.subtitleText1 = subtitleText1;
    this.subtitleText2 = subtitleText2;
    // Every field is final and assigned exactly once here, so none can be replaced after
    // construction.
    this.footerView = footerView;
  }
}

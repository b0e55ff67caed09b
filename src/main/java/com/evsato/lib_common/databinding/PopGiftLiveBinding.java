/*
 * Declares the typed view holder for the gift popup layout: one final field for each view the
 * layout exposes, plus four boolean binding variables that drive visibility and selection styling.
 * The abstract base only stores what its constructor receives. PopGiftLiveBindingImpl finds each
 * view in the inflated tree, passes the views in slot order, and implements the four setters so
 * that each write sets a dirty bit and schedules a rebind. Callers read views through the fields
 * and change state only through the setters, because writing the protected fields directly would
 * skip the dirty tracking and leave the views unchanged.
 */
package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.robinhood.ticker.TickerView;
import com.evsato.lib_common.widget.AutoFitTextView;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.lib_common.widget.MySegmentTabLayout;

/**
 * View lookup and expression evaluation live in the subclass; every field here is final and
 * assigned once in the constructor, so a field never points to a different view during the
 * binding's life.
 */
public abstract class PopGiftLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ciAvatar;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Its visibility follows hintVisible: VISIBLE when true, GONE when false.
   */
  @NonNull
  public final ConstraintLayout cosActivityvisible;

  @NonNull
  public final ConstraintLayout cosActivityvisible2;

  @NonNull
  public final RecyclerView gifTitleRecy;

  @NonNull
  public final View giftRootTopLine;

  @NonNull
  public final ImageView imgHeadernew;

  @NonNull
  public final RoundedImageView imgNotAvatar;

  @NonNull
  public final ImageView imgalginPopgiftBg;

  @NonNull
  public final ImageView infoTop;

  @NonNull
  public final RoundedImageView ivActivitysAvatars;

  /**
   * Its image switches between gift_all_wheat_sel and gift_all_wheat_normal as allWheatSelected is
   * true or false.
   */
  @NonNull
  public final ImageView ivAllWheat;

  @NonNull
  public final CircleImageView ivAtAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivPartyAt;

  @NonNull
  public final ImageView ivPartyHome;

  @NonNull
  public final ImageView ivPartyMessage;

  @NonNull
  public final CircleImageView ivTeamAvatar;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Holds the binding of the included include_user_level_party layout, not a view. The Impl
   * registers it as a contained binding and passes on invalidation, pending-binding checks, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeUserLevelPartyBinding llImgUserLevel;

  /**
   * Shown (VISIBLE) only while atVisible is true, otherwise GONE.
   */
  @NonNull
  public final ConstraintLayout llLinearTop;

  /**
   * Filled from the slot the Impl maps to R.id.ll_coin, so the field name and the layout id
   * differ; search by id when editing the XML.
   */
  @NonNull
  public final LinearLayout llMLinear;

  /**
   * Receives the view with id ll_gift.
   */
  @NonNull
  public final ConstraintLayout llPopgiftLinear;

  /**
   * Receives the view with id ll_gift_root.
   */
  @NonNull
  public final LinearLayout mllGift;

  /**
   * Receives the view in slot 1, which hosts the included user-level layout bound to
   * llImgUserLevel.
   */
  @NonNull
  public final LinearLayout mllLinearGroup;

  /**
   * Receives the view with id ll_manager.
   */
  @NonNull
  public final LinearLayout mllLinearManager;

  /**
   * Receives the view with id ll_operation.
   */
  @NonNull
  public final LinearLayout mllLinearMenu;

  /**
   * Receives the view with id ll_point.
   */
  @NonNull
  public final LinearLayout mllLinearPoint;

  /**
   * Receives the view with id ll_team.
   */
  @NonNull
  public final LinearLayout mllLinearTeam;

  /**
   * Receives the view with id ll_voice_chat.
   */
  @NonNull
  public final LinearLayout mllLinearVoiceChat;

  @NonNull
  public final View midLine;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView nobleIcon;

  /**
   * Visible only when teamVisible is true and atVisible is false; every other combination sets
   * GONE.
   */
  @NonNull
  public final TextView noticeTx;

  @NonNull
  public final AutoFitTextView peopleNum;

  @NonNull
  public final ImageView popgiftAlginImg;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final LinearLayout rlAtUser;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSelIcon;

  @NonNull
  public final ImageView selIcon1;

  @NonNull
  public final ImageView selIcon2;

  @NonNull
  public final ImageView selIcon3;

  @NonNull
  public final View selView;

  @NonNull
  public final Space space;

  /**
   * Switched between VISIBLE and INVISIBLE (not GONE) by teamVisible, so it keeps its layout space
   * while hidden.
   */
  @NonNull
  public final MySegmentTabLayout sliding;

  @NonNull
  public final SVGAImageView svgaIconView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAGift;

  @NonNull
  public final TextView tvAddVoice;

  @NonNull
  public final TextView tvAtName;

  @NonNull
  public final TextView tvAtSend;

  @NonNull
  public final TextView tvAtTeamUser;

  @NonNull
  public final TextView tvAtUser;

  @NonNull
  public final TextView tvAvatarHintBtn;

  @NonNull
  public final Space tvAvatarHintBtnSpace;

  @NonNull
  public final ImageView tvCloseWheat;

  @NonNull
  public final TickerView tvCoin;

  @NonNull
  public final TextView tvDownWheat;

  @NonNull
  public final ImageView tvManager;

  @NonNull
  public final AutoFitTextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout tvNotAvatarHint;

  @NonNull
  public final TextView tvPopgiftName;

  @NonNull
  public final TextView tvPopgiftText;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserDetail;

  @NonNull
  public final TextView tvUserMessage;

  @NonNull
  public final LinearLayout tx;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final RecyclerView wheatRecy;

  /**
   * Backing value for setAtVisible. It drives llLinearTop and, together with mTeamVisible,
   * noticeTx.
   */
  @Bindable
  protected boolean mAtVisible;

  /**
   * Read by getAllWheatSelected; the Impl uses it to pick two drawables and a text color.
   */
  @Bindable
  protected boolean mAllWheatSelected;

  /**
   * Switches sliding and one view without a field between VISIBLE and INVISIBLE, and gates
   * noticeTx.
   */
  @Bindable
  protected boolean mTeamVisible;

  /**
   * Switches cosActivityvisible between VISIBLE and GONE.
   */
  @Bindable
  protected boolean mHintVisible;

  /**
   * The Impl casts each slot of its bindings array into this exact parameter position. Adding,
   * removing or reordering a parameter must be matched in the Impl's super call, or views land in
   * the wrong fields or fail the cast. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected PopGiftLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ciAvatar, ConstraintLayout clBottom, ConstraintLayout cosActivityvisible,
      ConstraintLayout cosActivityvisible2, RecyclerView gifTitleRecy, View giftRootTopLine,
      ImageView imgHeadernew, RoundedImageView imgNotAvatar, ImageView imgalginPopgiftBg,
      ImageView infoTop, RoundedImageView ivActivitysAvatars, ImageView ivAllWheat,
      CircleImageView ivAtAvatar, ImageView ivFrame, ImageView ivPartyAt, ImageView ivPartyHome,
      ImageView ivPartyMessage, CircleImageView ivTeamAvatar, ImageView ivVoice,
      IncludeUserLevelPartyBinding llImgUserLevel, ConstraintLayout llLinearTop,
      LinearLayout llMLinear, ConstraintLayout llPopgiftLinear, LinearLayout mllGift,
      LinearLayout mllLinearGroup, LinearLayout mllLinearManager,
      LinearLayout mllLinearMenu, LinearLayout mllLinearPoint, LinearLayout mllLinearTeam,
      LinearLayout mllLinearVoiceChat, View midLine, ImageView more, ImageView nobleIcon,
      TextView noticeTx, AutoFitTextView peopleNum, ImageView popgiftAlginImg, ImageView report,
      ImageView rightArrowIcon, LinearLayout rlAtUser, RelativeLayout rlBottom,
      ConstraintLayout rlInfo, RelativeLayout rlSelIcon, ImageView selIcon1, ImageView selIcon2,
      ImageView selIcon3, View selView, Space space, MySegmentTabLayout sliding,
      SVGAImageView svgaIconView, SVGAImageView svgaImageView, Space topSpace, TextView tv1,
      TextView tvAGift, TextView tvAddVoice, TextView tvAtName, TextView tvAtSend,
      TextView tvAtTeamUser, TextView tvAtUser, TextView tvAvatarHintBtn,
      Space tvAvatarHintBtnSpace, ImageView tvCloseWheat, TickerView tvCoin, TextView tvDownWheat,
      ImageView tvManager, AutoFitTextView tvMore, TextView tvName,
      RelativeLayout tvNotAvatarHint, TextView tvPopgiftName, TextView tvPopgiftText,
      TextView tvSendGift, TextView tvSex, TextView tvTeamName, TextView tvType,
      TextView tvUserDetail, TextView tvUserMessage, LinearLayout tx, View viewDismiss, ViewPager2 vp,
      RecyclerView wheatRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciAvatar = ciAvatar;
    this.clBottom = clBottom;
    this.cosActivityvisible = cosActivityvisible;
    this.cosActivityvisible2 = cosActivityvisible2;
    this.gifTitleRecy = gifTitleRecy;
    this.giftRootTopLine = giftRootTopLine;
    this.imgHeadernew = imgHeadernew;
    this.imgNotAvatar = imgNotAvatar;
    this.imgalginPopgiftBg = imgalginPopgiftBg;
    this.infoTop = infoTop;
    this.ivActivitysAvatars = ivActivitysAvatars;
    this.ivAllWheat = ivAllWheat;
    this.ivAtAvatar = ivAtAvatar;
    this.ivFrame = ivFrame;
    this.ivPartyAt = ivPartyAt;
    this.ivPartyHome = ivPartyHome;
    this.ivPartyMessage = ivPartyMessage;
    this.ivTeamAvatar = ivTeamAvatar;
    this.ivVoice = ivVoice;
    this.llImgUserLevel = llImgUserLevel;
    this.llLinearTop = llLinearTop;
    this.llMLinear = llMLinear;
    this.llPopgiftLinear = llPopgiftLinear;
    this.mllGift = mllGift;
    this.mllLinearGroup = mllLinearGroup;
    this.mllLinearManager = mllLinearManager;
    this.mllLinearMenu = mllLinearMenu;
    this.mllLinearPoint = mllLinearPoint;
    this.mllLinearTeam = mllLinearTeam;
    this.mllLinearVoiceChat = mllLinearVoiceChat;
    this.midLine = midLine;
    this.more = more;
    this.nobleIcon = nobleIcon;
    this.noticeTx = noticeTx;
    this.peopleNum = peopleNum;
    this.popgiftAlginImg = popgiftAlginImg;
    this.report = report;
    this.rightArrowIcon = rightArrowIcon;
    this.rlAtUser = rlAtUser;
    this.rlBottom = rlBottom;
    this.rlInfo = rlInfo;
    this.rlSelIcon = rlSelIcon;
    this.selIcon1 = selIcon1;
    this.selIcon2 = selIcon2;
    this.selIcon3 = selIcon3;
    this.selView = selView;
    this.space = space;
    this.sliding = sliding;
    this.svgaIconView = svgaIconView;
    this.svgaImageView = svgaImageView;
    this.topSpace = topSpace;
    this.tv1 = tv1;
    this.tvAGift = tvAGift;
    this.tvAddVoice = tvAddVoice;
    this.tvAtName = tvAtName;
    this.tvAtSend = tvAtSend;
    this.tvAtTeamUser = tvAtTeamUser;
    this.tvAtUser = tvAtUser;
    this.tvAvatarHintBtn = tvAvatarHintBtn;
    this.tvAvatarHintBtnSpace = tvAvatarHintBtnSpace;
    this.tvCloseWheat = tvCloseWheat;
    this.tvCoin = tvCoin;
    this.tvDownWheat = tvDownWheat;
    this.tvManager = tvManager;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNotAvatarHint = tvNotAvatarHint;
    this.tvPopgiftName = tvPopgiftName;
    this.tvPopgiftText = tvPopgiftText;
    this.tvSendGift = tvSendGift;
    this.tvSex = tvSex;
    this.tvTeamName = tvTeamName;
    this.tvType = tvType;
    this.tvUserDetail = tvUserDetail;
    this.tvUserMessage = tvUserMessage;
    this.tx = tx;
    this.viewDismiss = viewDismiss;
    this.vp = vp;
    this.wheatRecy = wheatRecy;
  }

  /**
   * The Impl stores the value, sets its dirty bit and requests a rebind; the views change when
   * bindings next execute, not during this call.
   */
  public abstract void setAtVisible(boolean atVisible);

  public abstract void setAllWheatSelected(boolean allWheatSelected);

  /**
   * Returns the last value given to the setter without reading any view, so it shows the requested
   * state even before the pending rebind runs.
   */
  public boolean getAllWheatSelected() {
    return mAllWheatSelected;
  }

  public abstract void setTeamVisible(boolean teamVisible);

  /**
   * Like getAllWheatSelected, returns the stored teamVisible value; false until the setter is
   * first called.
   */
  public boolean getTeamVisible() {
    return mTeamVisible;
  }

  public abstract void setHintVisible(boolean hintVisible);

  /**
   * Returns the stored hintVisible value; false until the setter is first called.
   */
  public boolean getHintVisible() {
    return mHintVisible;
  }
}

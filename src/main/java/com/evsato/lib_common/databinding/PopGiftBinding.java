/*
 * Holds direct references to the views of an inflated layout, plus one included sub-binding, so
 * callers can reach each view without searching the view tree. The fields are assigned once in the
 * constructor from views a concrete subclass has already looked up. Four boolean state flags
 * decide which parts of the layout are visible and how one toggle is styled. Callers change the
 * flags through the abstract setters, which the subclass implements by storing the value, marking
 * it dirty and scheduling a rebind. The getters only read back the stored value, which is false
 * until a setter has run.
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
 * Abstract so that a subclass supplies the setters and the binding logic. The ViewDataBinding base
 * keeps the root view, the binding component and the count of observed local fields passed up from
 * the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class PopGiftBinding extends ViewDataBinding {
  /**
   * When true, the subclass shows llDetail and also hides tvExpanded, even while expanded is true.
   * When false, llDetail is GONE and takes no layout space.
   */
  @Bindable
  protected boolean showDetail;

  /**
   * Drives sl and one unnamed view together, switching them between VISIBLE and INVISIBLE.
   * Together with showDetail, it also decides whether tvExpanded appears.
   */
  @Bindable
  protected boolean expanded;

  /**
   * The subclass maps this to VISIBLE or GONE on cl1 and on no other view.
   */
  @Bindable
  protected boolean hasAvatar;

  /**
   * The subclass swaps ivAll between two drawables, and changes the background and text color of
   * an unnamed text view, based on this flag.
   */
  @Bindable
  protected boolean selected;

  /**
   * Every field from here down is handed in by the subclass constructor from its bindings array.
   * Only cl1, ivAll, llDetail, tvExpanded and sl are changed by the subclass's binding pass; the
   * rest are left for callers to drive.
   */
  @NonNull
  public final ImageView ciAvatar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final View coinGo;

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

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final CircleImageView ivAtAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final CircleImageView ivTeamAvatar;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Unlike its neighbours, this is a binding of an included layout, not a plain view. The subclass
   * forwards invalidation, pending-binding checks, the lifecycle owner and each binding pass to
   * it.
   */
  @NonNull
  public final IncludeUserLevelBinding layoutUserLevel;

  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final ConstraintLayout llGift;

  @NonNull
  public final LinearLayout llGiftRoot;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llVoiceChat;

  @NonNull
  public final View midLine;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView nobleIcon;

  /**
   * Visible only when expanded is true and showDetail is false; in every other combination it is
   * GONE.
   */
  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final AutoFitTextView peopleNum;

  @NonNull
  public final ImageView popgiftAlginImg;

  @NonNull
  public final TextView report;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final LinearLayout rlAtUser;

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

  @NonNull
  public final MySegmentTabLayout sl;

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
  public final TextView tvCloseWheat;

  @NonNull
  public final TickerView tvCoin;

  @NonNull
  public final TextView tvDownWheat;

  @NonNull
  public final TextView tvManager;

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

  protected PopGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ciAvatar, ConstraintLayout clBottom, ConstraintLayout cl1, View coinGo,
      ConstraintLayout cosActivityvisible2, RecyclerView gifTitleRecy, View giftRootTopLine,
      ImageView imgHeadernew, RoundedImageView imgNotAvatar, ImageView imgalginPopgiftBg,
      ImageView infoTop, RoundedImageView ivActivitysAvatars, ImageView ivAll,
      CircleImageView ivAtAvatar, ImageView ivCoin, ImageView ivFrame,
      CircleImageView ivTeamAvatar, ImageView ivVoice, IncludeUserLevelBinding layoutUserLevel,
      ConstraintLayout llDetail, LinearLayout llCoin, ConstraintLayout llGift,
      LinearLayout llGiftRoot, LinearLayout llHeader, LinearLayout llManager,
      LinearLayout llOperation, LinearLayout llPoint, LinearLayout llTeam,
      LinearLayout llVoiceChat, View midLine, ImageView more, ImageView nobleIcon,
      TextView tvExpanded, AutoFitTextView peopleNum, ImageView popgiftAlginImg, TextView report,
      ImageView rightArrowIcon,
      LinearLayout rlAtUser, ConstraintLayout rlInfo, RelativeLayout rlSelIcon, ImageView selIcon1,
      ImageView selIcon2, ImageView selIcon3, View selView, Space space, MySegmentTabLayout sl,
      SVGAImageView svgaIconView, SVGAImageView svgaImageView, Space topSpace, TextView tv1,
      TextView tvAGift, TextView tvAddVoice, TextView tvAtName, TextView tvAtSend,
      TextView tvAtTeamUser, TextView tvAtUser, TextView tvAvatarHintBtn,
      Space tvAvatarHintBtnSpace, TextView tvCloseWheat, TickerView tvCoin, TextView tvDownWheat,
      TextView tvManager, AutoFitTextView tvMore, TextView tvName, RelativeLayout tvNotAvatarHint,
      TextView tvPopgiftName, TextView tvPopgiftText, TextView tvSendGift, TextView tvSex,
      TextView tvTeamName, TextView tvType, TextView tvUserDetail, TextView tvUserMessage,
      LinearLayout tx, View viewDismiss, ViewPager2 vp, RecyclerView wheatRecy) {
    // Java requires the base constructor call first. The base class records the root and the
    // binding component before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ciAvatar = ciAvatar;
    this.clBottom = clBottom;
    this.cl1 = cl1;
    this.coinGo = coinGo;
    this.cosActivityvisible2 = cosActivityvisible2;
    this.gifTitleRecy = gifTitleRecy;
    this.giftRootTopLine = giftRootTopLine;
    this.imgHeadernew = imgHeadernew;
    this.imgNotAvatar = imgNotAvatar;
    this.imgalginPopgiftBg = imgalginPopgiftBg;
    this.infoTop = infoTop;
    this.ivActivitysAvatars = ivActivitysAvatars;
    this.ivAll = ivAll;
    this.ivAtAvatar = ivAtAvatar;
    this.ivCoin = ivCoin;
    this.ivFrame = ivFrame;
    this.ivTeamAvatar = ivTeamAvatar;
    this.ivVoice = ivVoice;
    this.layoutUserLevel = layoutUserLevel;
    this.llDetail = llDetail;
    this.llCoin = llCoin;
    this.llGift = llGift;
    this.llGiftRoot = llGiftRoot;
    this.llHeader = llHeader;
    this.llManager = llManager;
    this.llOperation = llOperation;
    this.llPoint = llPoint;
    this.llTeam = llTeam;
    this.llVoiceChat = llVoiceChat;
    this.midLine = midLine;
    this.more = more;
    this.nobleIcon = nobleIcon;
    this.tvExpanded = tvExpanded;
    this.peopleNum = peopleNum;
    this.popgiftAlginImg = popgiftAlginImg;
    this.report = report;
    this.rightArrowIcon = rightArrowIcon;
    this.rlAtUser = rlAtUser;
    this.rlInfo = rlInfo;
    this.rlSelIcon = rlSelIcon;
    this.selIcon1 = selIcon1;
    this.selIcon2 = selIcon2;
    this.selIcon3 = selIcon3;
    this.selView = selView;
    this.space = space;
    this.sl = sl;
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
   * Implemented by the subclass, which sets dirty bit 0x2, notifies observers of BR.showDetail and
   * requests a rebind. The views change on the next binding pass, not during this call.
   */
  public abstract void setShowDetail(boolean showDetail);

  /**
   * Sets dirty bit 0x4. Because tvExpanded depends on both expanded and showDetail, changing
   * either one recomputes its visibility.
   */
  public abstract void setExpanded(boolean expanded);

  /**
   * Returns the stored flag. This holds the new value as soon as setExpanded returns, even before
   * the views have been rebound.
   */
  public boolean getExpanded() {
    return this.expanded;
  }

  /**
   * Sets dirty bit 0x8. The subclass reads this bit only to decide the visibility of cl1.
   */
  public abstract void setHasAvatar(boolean hasAvatar);

  /**
   * Returns the last value passed to setHasAvatar, or false if it has never been called.
   */
  public boolean getHasAvatar() {
    return this.hasAvatar;
  }

  /**
   * Sets dirty bit 0x10. The drawable and color lookups this flag causes happen in the binding
   * pass, not in the setter.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Returns the last value passed to setSelected, or false before the first call.
   */
  public boolean getSelected() {
    return this.selected;
  }
}

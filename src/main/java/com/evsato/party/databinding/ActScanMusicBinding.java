package com.evsato.party.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds seven views and three boolean inputs. The setters are abstract so a subclass can record
 * which input changed and schedule a rebind.
 */
public abstract class ActScanMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  protected boolean searching;

  protected boolean empty;

  protected boolean listEmpty;

  protected ActScanMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ImageView clearButton, RecyclerView songList,
      RelativeLayout emptyContainer, EditText searchInput, LottieAnimationView loadingAnimation,
      TwinklingRefreshLayout refreshLayout) {
    // All view fields are final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.clearButton = clearButton;
    this.songList = songList;
    this.emptyContainer = emptyContainer;
    this.searchInput = searchInput;
    this.loadingAnimation = loadingAnimation;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setSearching(boolean searching);

  public abstract void setEmpty(boolean empty);

  /**
   * Only empty can be read back through this type. searching and listEmpty have setters but no
   * getters.
   */
  public boolean getEmpty() {
    return this.empty;
  }

  public abstract void setListEmpty(boolean listEmpty);
}

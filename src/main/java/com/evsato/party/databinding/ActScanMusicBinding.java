/*
 * Declares typed view references and three boolean flags for the scan screen's binding. A concrete
 * subclass supplies the setters, which store a flag and schedule a rebind. The public get/set
 * methods either forward to those abstract setters or read the flags directly, so callers can use
 * either name for the same state.
 */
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
import com.opensource.svgaplayer.SVGAImageView;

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

  /** The scan screen's names: the found files, the search box and its delete button. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView editDel;

  @NonNull
  public final EditText editSearch;

  /** The upload button, the result bar above the list and the scan animation. */
  @NonNull
  public final TextView btn;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final SVGAImageView scanAnimView;

  protected boolean searching;

  protected boolean empty;

  protected boolean listEmpty;

  protected ActScanMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ImageView clearButton, RecyclerView songList,
      RelativeLayout emptyContainer, EditText searchInput, LottieAnimationView loadingAnimation,
      TwinklingRefreshLayout refreshLayout, TextView btn, RelativeLayout resultLayout,
      SVGAImageView scanAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.clearButton = clearButton;
    this.songList = songList;
    this.emptyContainer = emptyContainer;
    this.searchInput = searchInput;
    this.loadingAnimation = loadingAnimation;
    this.refreshLayout = refreshLayout;
    // recyclerView, editDel and editSearch receive the same objects as songList, clearButton and
    // searchInput, so each pair names one view, and a change made through either name shows on
    // both.
    this.recyclerView = songList;
    this.editDel = clearButton;
    this.editSearch = searchInput;
    this.btn = btn;
    this.resultLayout = resultLayout;
    this.scanAnimView = scanAnimView;
  }

  /** is_scan: a scan is running. */
  public boolean getScanning() {
    // Reads the searching field, so it reports whatever the last setSearching or setScanning call
    // stored.
    return this.searching;
  }

  public void setScanning(boolean scanning) {
    setSearching(scanning);
  }

  /** has_data: the scan found files. */
  public void setHasData(boolean hasData) {
    // Passes the value unchanged to setEmpty, so true here stores true in the empty field, which
    // getEmpty then returns.
    setEmpty(hasData);
  }

  /** A file is checked for upload. */
  public void setHasChecked(boolean hasChecked) {
    // Passes the value unchanged to setListEmpty; the checked state has no field of its own and
    // lives in listEmpty.
    setListEmpty(hasChecked);
  }

  /**
   * In the implementation shown, this stores the field, marks a dirty bit and requests a rebind,
   * so views bound to the flag update on the next pass.
   */
  public abstract void setSearching(boolean searching);

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return this.empty;
  }

  public abstract void setListEmpty(boolean listEmpty);
}

/*
 * Maps data binding lookups for the app module, which declares no binding layouts of its own. Both
 * getDataBinder overloads therefore return null, and getLayoutId returns 0 for every tag.
 * collectDependencies returns the mappers of the library and feature modules so the data binding
 * framework can query them too. convertBrIdToString turns binding-variable ids into names through
 * a fixed static table.
 */
package com.daldatec.videochat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no binding layouts of its own
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.evsato.chat.DataBinderMapperImpl());
    result.add(new com.evsato.family.DataBinderMapperImpl());
    result.add(new com.evsato.home.DataBinderMapperImpl());
    result.add(new com.evsato.lib_common.DataBinderMapperImpl());
    result.add(new com.evsato.main.DataBinderMapperImpl());
    result.add(new com.evsato.mine.DataBinderMapperImpl());
    result.add(new com.evsato.party.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and the "> 0" test treats that as "not my
    // layout".
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The holder class is initialized on first access, so its map is only built when this method
    // first runs. Being empty, it makes every tag resolve to defaultId, 0.
    Integer layoutId = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so views[0] is never read from a null or empty array.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so an id outside 0 to 36 yields
    // null.
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  private abstract static class InnerBrLookup {
    /**
     * The capacity of 37 equals the number of entries below, ids 0 through 36, so the array does
     * not resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(37);

    static {
      // Id 0 is the data binding "_all" id, used to signal that every bound property changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "botLineVisible");
      sKeys.put(2, "botVisibility");
      sKeys.put(3, "bot_sel");
      sKeys.put(4, "endIconVisible");
      sKeys.put(5, "hasData");
      sKeys.put(6, "has_data");
      sKeys.put(7, "has_selected");
      sKeys.put(8, "hase_data");
      sKeys.put(9, "isBind");
      sKeys.put(10, "isBtnEnable");
      sKeys.put(11, "isClick");
      sKeys.put(12, "isEnable");
      sKeys.put(13, "isMine");
      sKeys.put(14, "isNext");
      sKeys.put(15, "isPreview");
      sKeys.put(16, "isReal");
      sKeys.put(17, "isSelf");
      sKeys.put(18, "is_all_wheat");
      sKeys.put(19, "is_choose_num");
      sKeys.put(20, "is_click");
      sKeys.put(21, "is_edit");
      sKeys.put(22, "is_next");
      sKeys.put(23, "is_scan");
      sKeys.put(24, "is_vip");
      sKeys.put(25, "is_wheat_mode");
      sKeys.put(26, "item");
      sKeys.put(27, "itemLevel");
      sKeys.put(28, "search_mode");
      sKeys.put(29, "selected_mode");
      sKeys.put(30, "showHintBg");
      sKeys.put(31, "showHintTip");
      sKeys.put(32, "showProgress");
      sKeys.put(33, "show_coin");
      sKeys.put(34, "text");
      sKeys.put(35, "vip_expiration_time");
      sKeys.put(36, "visitorCount");
    }
  }
}

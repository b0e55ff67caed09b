/*
 * Resolves data binding for this module mostly by handing off to the mappers of its dependencies,
 * since its own tables are nearly empty. collectDependencies lists nine mappers from library and
 * feature modules. Both getDataBinder overloads only check for a view tag and then return null,
 * and getLayoutId looks tags up in an empty map. BrLookup holds the one filled table, which maps
 * binding ids 0 to 36 to property names for convertBrIdToString.
 */
package com.evsato.main;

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
  /**
   * This table is empty, so get returns its default 0 for every layout id and the tag checks below
   * never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency module adds its own mapper, and the capacity of 9 matches the nine entries
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.evsato.chat.DataBinderMapperImpl());
    result.add(new com.evsato.family.DataBinderMapperImpl());
    result.add(new com.evsato.home.DataBinderMapperImpl());
    result.add(new com.evsato.lib_common.DataBinderMapperImpl());
    result.add(new com.evsato.mine.DataBinderMapperImpl());
    result.add(new com.evsato.party.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would fail on them.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 36 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = BrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private abstract static class BrLookup {
    /**
     * Index 0 maps to _all, and the other names are sorted by character code, so id 5 gives
     * hasData.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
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

  private abstract static class InnerLayoutIdLookup {
    /**
     * This map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

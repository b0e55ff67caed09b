/*
 * Maps this module's twelve data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId works in the other direction, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All tables are static and filled once, when their class loads.
 */
package com.evsato.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.databinding.IncludeUserLevelBindingImpl;
import com.evsato.lib_common.databinding.IncludeUserLevelPartyBindingImpl;
import com.evsato.lib_common.databinding.ItemGiftShowViewBindingImpl;
import com.evsato.lib_common.databinding.ItemGiftWheatBindingImpl;
import com.evsato.lib_common.databinding.ItemTopSignBindingImpl;
import com.evsato.lib_common.databinding.PopBasePayBindingImpl;
import com.evsato.lib_common.databinding.PopGiftBindingImpl;
import com.evsato.lib_common.databinding.PopGiftLiveBindingImpl;
import com.evsato.lib_common.databinding.PopNobilityLevelUpBindingImpl;
import com.evsato.lib_common.databinding.PopNobleNoticeBindingImpl;
import com.evsato.lib_common.databinding.PopSvgaPlayerBindingImpl;
import com.evsato.lib_common.databinding.PopWithdrawBindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and serve only as switch keys. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these
   * twelve.
   */
  private static final int LAYOUT_INCLUDEUSERLEVEL = 1;

  private static final int LAYOUT_INCLUDEUSERLEVELPARTY = 2;

  private static final int LAYOUT_ITEMGIFTSHOWVIEW = 3;

  private static final int LAYOUT_ITEMGIFTWHEAT = 4;

  private static final int LAYOUT_ITEMTOPSIGN = 5;

  private static final int LAYOUT_POPBASEPAY = 6;

  private static final int LAYOUT_POPGIFT = 7;

  private static final int LAYOUT_POPGIFTLIVE = 8;

  private static final int LAYOUT_POPNOBILITYLEVELUP = 9;

  private static final int LAYOUT_POPNOBLENOTICE = 10;

  private static final int LAYOUT_POPSVGAPLAYER = 11;

  private static final int LAYOUT_POPWITHDRAWBIND = 12;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 12 matches
   * the twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_level, LAYOUT_INCLUDEUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_level_party, LAYOUT_INCLUDEUSERLEVELPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_show_view, LAYOUT_ITEMGIFTSHOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wheat, LAYOUT_ITEMGIFTWHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_sign, LAYOUT_ITEMTOPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_base_pay, LAYOUT_POPBASEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift, LAYOUT_POPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift_live, LAYOUT_POPGIFTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_nobility_level_up, LAYOUT_POPNOBILITYLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_noble_notice, LAYOUT_POPNOBLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_svga_player, LAYOUT_POPSVGAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_withdraw_bind, LAYOUT_POPWITHDRAWBIND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the switch and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with a fixed string in each case, so the view must carry
      // the tag its layout was built with.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a view with no tag fails here before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEUSERLEVEL: {
          // Each case accepts only its exact tag. For example, R.layout.pop_gift maps to 7, so
          // case LAYOUT_POPGIFT runs; a tag of "layout/pop_gift_0" builds PopGiftBindingImpl, and
          // any other tag throws IllegalArgumentException naming the tag received.
          if ("layout/include_user_level_0".equals(tag)) {
            return new IncludeUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERLEVELPARTY: {
          if ("layout/include_user_level_party_0".equals(tag)) {
            return new IncludeUserLevelPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_level_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTSHOWVIEW: {
          if ("layout/item_gift_show_view_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array; every other case passes the view directly.
            return new ItemGiftShowViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_gift_show_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWHEAT: {
          if ("layout/item_gift_wheat_0".equals(tag)) {
            return new ItemGiftWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wheat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSIGN: {
          if ("layout/item_top_sign_0".equals(tag)) {
            return new ItemTopSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBASEPAY: {
          if ("layout/pop_base_pay_0".equals(tag)) {
            return new PopBasePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_base_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGIFT: {
          if ("layout/pop_gift_0".equals(tag)) {
            return new PopGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGIFTLIVE: {
          if ("layout/pop_gift_live_0".equals(tag)) {
            return new PopGiftLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_live is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOBILITYLEVELUP: {
          if ("layout/pop_nobility_level_up_0".equals(tag)) {
            return new PopNobilityLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_nobility_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOBLENOTICE: {
          if ("layout/pop_noble_notice_0".equals(tag)) {
            return new PopNobleNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_noble_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSVGAPLAYER: {
          if ("layout/pop_svga_player_0".equals(tag)) {
            return new PopSvgaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_svga_player is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWITHDRAWBIND: {
          if ("layout/pop_withdraw_bind_0".equals(tag)) {
            return new PopWithdrawBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_withdraw_bind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which becomes 0. For example,
    // "layout/item_top_sign_0" returns R.layout.item_top_sign, while "layout/other_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are handed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only item_gift_show_view has a multi-view form. Any other known layout falls out of the
      // switch and returns null here instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMGIFTSHOWVIEW: {
          if ("layout/item_gift_show_view_0".equals(tag)) {
            return new ItemGiftShowViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_gift_show_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is "_all" and ids 1 to 7 name the binding variables in alphabetical order. Any change to
   * those ids must be mirrored here, or convertBrIdToString returns the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bot_sel");
      sKeys.put(2, "is_all_wheat");
      sKeys.put(3, "is_choose_num");
      sKeys.put(4, "is_click");
      sKeys.put(5, "is_next");
      sKeys.put(6, "is_wheat_mode");
      sKeys.put(7, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings the
     * getDataBinder switch compares against. Adding a layout needs a local constant, an entry in
     * that lookup, a switch case, and a tag entry here; without all four, one direction of the
     * lookup misses the layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/include_user_level_0", R.layout.include_user_level);
      sKeys.put("layout/include_user_level_party_0", R.layout.include_user_level_party);
      sKeys.put("layout/item_gift_show_view_0", R.layout.item_gift_show_view);
      sKeys.put("layout/item_gift_wheat_0", R.layout.item_gift_wheat);
      sKeys.put("layout/item_top_sign_0", R.layout.item_top_sign);
      sKeys.put("layout/pop_base_pay_0", R.layout.pop_base_pay);
      sKeys.put("layout/pop_gift_0", R.layout.pop_gift);
      sKeys.put("layout/pop_gift_live_0", R.layout.pop_gift_live);
      sKeys.put("layout/pop_nobility_level_up_0", R.layout.pop_nobility_level_up);
      sKeys.put("layout/pop_noble_notice_0", R.layout.pop_noble_notice);
      sKeys.put("layout/pop_svga_player_0", R.layout.pop_svga_player);
      sKeys.put("layout/pop_withdraw_bind_0", R.layout.pop_withdraw_bind);
    }
  }
}

/*
 * Maps this module's layout resources to their Android data-binding classes and back again. The
 * framework passes a layout resource id to getDataBinder. layoutIds turns that id into a case
 * number from 1 to 24, and the root view's tag picks and checks the binding class to build.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a property index into its name. When this mapper returns null or 0, the mappers listed by
 * collectDependencies can answer for layouts and ids from other modules.
 */
package com.evsato.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.databinding.ActAccountBindBindingImpl;
import com.evsato.mine.databinding.ActBindPhoneBindingImpl;
import com.evsato.mine.databinding.ActBindPhoneHintBindingImpl;
import com.evsato.mine.databinding.ActFaceCheckBindingImpl;
import com.evsato.mine.databinding.ActNoteValueShopBindingImpl;
import com.evsato.mine.databinding.ActSelfCheckBindingImpl;
import com.evsato.mine.databinding.ActVipBindingImpl;
import com.evsato.mine.databinding.ActVipDressUpBindingImpl;
import com.evsato.mine.databinding.ActVisitorBindingImpl;
import com.evsato.mine.databinding.ActivityMineAuthenticationBindingImpl;
import com.evsato.mine.databinding.ActivityRealAuthenticationNewBindingImpl;
import com.evsato.mine.databinding.DressUpBubbleBindingImpl;
import com.evsato.mine.databinding.FragmentVipBindingImpl;
import com.evsato.mine.databinding.FrgBindPhone1BindingImpl;
import com.evsato.mine.databinding.FrgBindPhone2BindingImpl;
import com.evsato.mine.databinding.ItemDressUpBindingImpl;
import com.evsato.mine.databinding.ItemNobleItemDetailTitleBindingImpl;
import com.evsato.mine.databinding.ItemVipPriceBindingImpl;
import com.evsato.mine.databinding.ItemVipPrivilegeBindingImpl;
import com.evsato.mine.databinding.ItemVisitorBindingImpl;
import com.evsato.mine.databinding.LayoutTvStepBindingImpl;
import com.evsato.mine.databinding.NobleItemDetailBindingImpl;
import com.evsato.mine.databinding.PopVipPreBindingImpl;
import com.evsato.mine.databinding.RealCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are this module's layout resource ids and values are dense case numbers from 1 to 24,
   * which the switch in getDataBinder uses. A layout missing from the table reads as 0, which that
   * method treats as not belonging here.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 24 matches the number of entries put below, so the array never has to grow.
    // A new layout needs three things: a row here, a matching case in getDataBinder and a tag row
    // in InnerLayoutIdLookup. If any is missing, lookups for it end in a null return, a 0 result
    // or an exception.
    layoutIds = new SparseIntArray(24);
    layoutIds.put(R.layout.act_account_bind, 1);
    layoutIds.put(R.layout.act_bind_phone, 2);
    layoutIds.put(R.layout.act_bind_phone_hint, 3);
    layoutIds.put(R.layout.act_face_check, 4);
    layoutIds.put(R.layout.act_note_value_shop, 5);
    layoutIds.put(R.layout.act_self_check, 6);
    layoutIds.put(R.layout.act_vip, 7);
    layoutIds.put(R.layout.act_vip_dress_up, 8);
    layoutIds.put(R.layout.act_visitor, 9);
    layoutIds.put(R.layout.activity_mine_authentication, 10);
    layoutIds.put(R.layout.activity_real_authentication_new, 11);
    layoutIds.put(R.layout.dress_up_bubble, 12);
    layoutIds.put(R.layout.fragment_vip, 13);
    layoutIds.put(R.layout.frg_bind_phone_1, 14);
    layoutIds.put(R.layout.frg_bind_phone_2, 15);
    layoutIds.put(R.layout.item_dress_up, 16);
    layoutIds.put(R.layout.item_noble_item_detail_title, 17);
    layoutIds.put(R.layout.item_vip_price, 18);
    layoutIds.put(R.layout.item_vip_privilege, 19);
    layoutIds.put(R.layout.item_visitor, 20);
    layoutIds.put(R.layout.layout_tv_step, 21);
    layoutIds.put(R.layout.noble_item_detail, 22);
    layoutIds.put(R.layout.pop_vip_pre, 23);
    layoutIds.put(R.layout.real_camera, 24);
  }

  /**
   * Builds a new list of five mappers from other modules and libraries on each call. The framework
   * can consult these for layout ids and property ids that this mapper does not know, since this
   * one answers null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.evsato.lib_common.DataBinderMapperImpl());
    result.add(new com.evsato.party.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id from another module gives 0
    // and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from foreign
      // layouts never hit the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the root tag with its own "layout/<name>_0" string. For example, a view
      // from act_vip carries the tag "layout/act_vip_0": layoutIds turns R.layout.act_vip into 7,
      // and case 7 matches the string and builds ActVipBindingImpl. If the tag names a different
      // layout, the case throws rather than binding the wrong view tree.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/act_account_bind_0".equals(tag)) {
            return new ActAccountBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account_bind is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/act_bind_phone_0".equals(tag)) {
            return new ActBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/act_bind_phone_hint_0".equals(tag)) {
            return new ActBindPhoneHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_phone_hint is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/act_face_check_0".equals(tag)) {
            return new ActFaceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_face_check is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/act_note_value_shop_0".equals(tag)) {
            return new ActNoteValueShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_note_value_shop is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/act_self_check_0".equals(tag)) {
            return new ActSelfCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_self_check is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/act_vip_dress_up_0".equals(tag)) {
            return new ActVipDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_dress_up is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/act_visitor_0".equals(tag)) {
            return new ActVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_visitor is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_mine_authentication_0".equals(tag)) {
            return new ActivityMineAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_authentication is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_real_authentication_new_0".equals(tag)) {
            return new ActivityRealAuthenticationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_authentication_new is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dress_up_bubble_0".equals(tag)) {
            return new DressUpBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dress_up_bubble is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/frg_bind_phone_1_0".equals(tag)) {
            return new FrgBindPhone1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_bind_phone_1 is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/frg_bind_phone_2_0".equals(tag)) {
            return new FrgBindPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_bind_phone_2 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_dress_up_0".equals(tag)) {
            return new ItemDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_up is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_noble_item_detail_title_0".equals(tag)) {
            return new ItemNobleItemDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noble_item_detail_title is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_vip_price_0".equals(tag)) {
            return new ItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_vip_privilege_0".equals(tag)) {
            return new ItemVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_visitor_0".equals(tag)) {
            return new ItemVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_tv_step_0".equals(tag)) {
            return new LayoutTvStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tv_step is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/noble_item_detail_0".equals(tag)) {
            return new NobleItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noble_item_detail is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/pop_vip_pre_0".equals(tag)) {
            return new PopVipPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_pre is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/real_camera_0".equals(tag)) {
            return new RealCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_camera is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds, because every value stored there
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check, since unboxing a missing entry straight to
    // int would throw NullPointerException. For example, "layout/pop_vip_pre_0" gives
    // R.layout.pop_vip_pre, while "layout/pop_vip_pre_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout of this module, the first view must carry a tag or a RuntimeException is
    // thrown. Beyond that check no case builds a binding from several root views, so every input
    // that does not throw gets null.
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
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 23 gives null
    // instead of throwing. For example, 15 gives "is_vip" and 24 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nested holder classes put off filling their tables until first use, because Java
   * initializes a class when one of its static fields is first read. They are abstract and have no
   * subclasses, so they are never instantiated.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);
    static {
            // Ids run from 0 to 23 with no gaps, which matches the capacity of 24. Index 0,
            // "_all", comes first, and the rest follow the character order of the names.
            sKeys.put(0, "_all");
            sKeys.put(1, "botVisibility");
            sKeys.put(2, "bot_sel");
            sKeys.put(3, "has_data");
            sKeys.put(4, "has_selected");
            sKeys.put(5, "hase_data");
            sKeys.put(6, "isBind");
            sKeys.put(7, "isBtnEnable");
            sKeys.put(8, "isPreview");
            sKeys.put(9, "is_all_wheat");
            sKeys.put(10, "is_choose_num");
            sKeys.put(11, "is_click");
            sKeys.put(12, "is_edit");
            sKeys.put(13, "is_next");
            sKeys.put(14, "is_scan");
            sKeys.put(15, "is_vip");
            sKeys.put(16, "is_wheat_mode");
            sKeys.put(17, "item");
            sKeys.put(18, "showHintBg");
            sKeys.put(19, "showHintTip");
            sKeys.put(20, "showProgress");
            sKeys.put(21, "text");
            sKeys.put(22, "vip_expiration_time");
            sKeys.put(23, "visitorCount");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag strings tested in getDataBinder. Each tag there must appear
     * here with the same layout, or getLayoutId returns 0 for a view that getDataBinder would
     * accept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);
    static {
            // Keys keep the "_0" suffix exactly as getDataBinder compares it, so a tag without the
            // suffix finds no entry.
            sKeys.put("layout/act_account_bind_0", R.layout.act_account_bind);
            sKeys.put("layout/act_bind_phone_0", R.layout.act_bind_phone);
            sKeys.put("layout/act_bind_phone_hint_0", R.layout.act_bind_phone_hint);
            sKeys.put("layout/act_face_check_0", R.layout.act_face_check);
            sKeys.put("layout/act_note_value_shop_0", R.layout.act_note_value_shop);
            sKeys.put("layout/act_self_check_0", R.layout.act_self_check);
            sKeys.put("layout/act_vip_0", R.layout.act_vip);
            sKeys.put("layout/act_vip_dress_up_0", R.layout.act_vip_dress_up);
            sKeys.put("layout/act_visitor_0", R.layout.act_visitor);
            sKeys.put("layout/activity_mine_authentication_0", R.layout.activity_mine_authentication);
            sKeys.put("layout/activity_real_authentication_new_0", R.layout.activity_real_authentication_new);
            sKeys.put("layout/dress_up_bubble_0", R.layout.dress_up_bubble);
            sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
            sKeys.put("layout/frg_bind_phone_1_0", R.layout.frg_bind_phone_1);
            sKeys.put("layout/frg_bind_phone_2_0", R.layout.frg_bind_phone_2);
            sKeys.put("layout/item_dress_up_0", R.layout.item_dress_up);
            sKeys.put("layout/item_noble_item_detail_title_0", R.layout.item_noble_item_detail_title);
            sKeys.put("layout/item_vip_price_0", R.layout.item_vip_price);
            sKeys.put("layout/item_vip_privilege_0", R.layout.item_vip_privilege);
            sKeys.put("layout/item_visitor_0", R.layout.item_visitor);
            sKeys.put("layout/layout_tv_step_0", R.layout.layout_tv_step);
            sKeys.put("layout/noble_item_detail_0", R.layout.noble_item_detail);
            sKeys.put("layout/pop_vip_pre_0", R.layout.pop_vip_pre);
            sKeys.put("layout/real_camera_0", R.layout.real_camera);
    }
  }

}

/*
 * Resolves data-binding objects for the nine layouts of this package and answers the reverse
 * lookups the binding runtime asks for. A layout resource id is first turned into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. That index selects a switch case, and the case builds
 * the matching binding only when the root view's tag equals that layout's expected tag string.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies returns the mappers of four other modules so
 * their layouts and variables can be resolved alongside these.
 */
package com.evsato.family;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.family.databinding.ActCreateFamilyPrerequisitesBindingImpl;
import com.evsato.family.databinding.ActFamilyBlackListBindingImpl;
import com.evsato.family.databinding.ActFamilyRecruitBindingImpl;
import com.evsato.family.databinding.ActShareBindingImpl;
import com.evsato.family.databinding.ActivityFamilyMemberBindingImpl;
import com.evsato.family.databinding.ItemFamilyBlackListBindingImpl;
import com.evsato.family.databinding.ItemFamilyMemberSearchBindingImpl;
import com.evsato.family.databinding.ItemFamilyRecruitBindingImpl;
import com.evsato.family.databinding.ItemUserShareListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 9 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; the "> 0" checks in both getDataBinder methods rely on that to tell an unknown
   * layout from a known one.
   */
  private static final int LAYOUT_ACTCREATEFAMILYPREREQUISITES = 1;

  private static final int LAYOUT_ACTFAMILYBLACKLIST = 2;

  private static final int LAYOUT_ACTFAMILYRECRUIT = 3;

  private static final int LAYOUT_ACTSHARE = 4;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 5;

  private static final int LAYOUT_ITEMFAMILYBLACKLIST = 6;

  private static final int LAYOUT_ITEMFAMILYMEMBERSEARCH = 7;

  private static final int LAYOUT_ITEMFAMILYRECRUIT = 8;

  private static final int LAYOUT_ITEMUSERSHARELIST = 9;

  /**
   * Sized for exactly the nine entries put in the static block below; each key is an R.layout id
   * and each value one of the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Every layout added here also needs a LAYOUT_ constant, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup, or lookups for it will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_family_prerequisites, LAYOUT_ACTCREATEFAMILYPREREQUISITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_family_black_list, LAYOUT_ACTFAMILYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_family_recruit, LAYOUT_ACTFAMILYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share, LAYOUT_ACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_black_list, LAYOUT_ITEMFAMILYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member_search, LAYOUT_ITEMFAMILYMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_recruit, LAYOUT_ITEMFAMILYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_share_list, LAYOUT_ITEMUSERSHARELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module maps to 0, skips the whole block and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCREATEFAMILYPREREQUISITES: {
          // The tag must equal the string exactly. For example, a view inflated from act_share and
          // tagged "layout/act_share_0" yields an ActShareBindingImpl, while any other tag on that
          // layout throws an IllegalArgumentException that names the layout and echoes the tag
          // received.
          if("layout/act_create_family_prerequisites_0".equals(tag)) {
            return new ActCreateFamilyPrerequisitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_family_prerequisites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYBLACKLIST: {
          if("layout/act_family_black_list_0".equals(tag)) {
            return new ActFamilyBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYRECRUIT: {
          if("layout/act_family_recruit_0".equals(tag)) {
            return new ActFamilyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHARE: {
          if("layout/act_share_0".equals(tag)) {
            return new ActShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBER: {
          if("layout/activity_family_member_0".equals(tag)) {
            return new ActivityFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYBLACKLIST: {
          if("layout/item_family_black_list_0".equals(tag)) {
            return new ItemFamilyBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMEMBERSEARCH: {
          if("layout/item_family_member_search_0".equals(tag)) {
            return new ItemFamilyMemberSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_member_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYRECRUIT: {
          if("layout/item_family_recruit_0".equals(tag)) {
            return new ItemFamilyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSHARELIST: {
          if("layout/item_user_share_list_0".equals(tag)) {
            return new ItemUserShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_share_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the nine
    // local indices has its own case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a missing tag throws just as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Callers get 0 both for a null tag and for an unknown one, so 0 means "not a layout of this
    // module".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id outside 0 to 16, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; their order is the order in which they are listed
    // to the caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.evsato.lib_common.DataBinderMapperImpl());
    return result;
  }

  private abstract static class InnerBrLookup {
    /**
     * Ids 0 to 16 are consecutive and id 0 maps to "_all"; a new variable name has to be given the
     * next free id here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bot_sel");
      sKeys.put(2, "hasData");
      sKeys.put(3, "isEnable");
      sKeys.put(4, "isMine");
      sKeys.put(5, "isNext");
      sKeys.put(6, "isReal");
      sKeys.put(7, "isSelf");
      sKeys.put(8, "is_all_wheat");
      sKeys.put(9, "is_choose_num");
      sKeys.put(10, "is_click");
      sKeys.put(11, "is_next");
      sKeys.put(12, "is_wheat_mode");
      sKeys.put(13, "item");
      sKeys.put(14, "itemLevel");
      sKeys.put(15, "search_mode");
      sKeys.put(16, "selected_mode");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP, so the three tables must be edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_create_family_prerequisites_0", R.layout.act_create_family_prerequisites);
      sKeys.put("layout/act_family_black_list_0", R.layout.act_family_black_list);
      sKeys.put("layout/act_family_recruit_0", R.layout.act_family_recruit);
      sKeys.put("layout/act_share_0", R.layout.act_share);
      sKeys.put("layout/activity_family_member_0", R.layout.activity_family_member);
      sKeys.put("layout/item_family_black_list_0", R.layout.item_family_black_list);
      sKeys.put("layout/item_family_member_search_0", R.layout.item_family_member_search);
      sKeys.put("layout/item_family_recruit_0", R.layout.item_family_recruit);
      sKeys.put("layout/item_user_share_list_0", R.layout.item_user_share_list);
    }
  }
}

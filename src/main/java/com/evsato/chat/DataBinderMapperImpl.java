/*
 * Maps inflated views to this module's binding classes for the data binding runtime. A layout
 * resource id is first turned into a dense local id through the sparse array. The view's tag must
 * then match the expected tag string before the matching BindingImpl is built. getLayoutId goes
 * the other way, from tag to resource id, through a second map. Layouts or tags missing from these
 * tables yield null or 0.
 */
package com.evsato.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsato.chat.databinding.ActBgSettingBindingImpl;
import com.evsato.chat.databinding.FragmentCallLogBindingImpl;
import com.evsato.chat.databinding.ItemBgSetBindingImpl;
import com.evsato.chat.databinding.ItemCallLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the chat module's binding layouts (the background screen and its items, the call log
 * page and its rows) to their binding classes; its only BR id is _all. The layouts of
 * PopFamilyBox*Binding are added here when those classes are written.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** R.layout id -> dense local id (from 1) of the switch in getDataBinder. */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // The local ids must match the case labels in getDataBinder; SparseIntArray.get returns 0
        // for an unknown key, which is why the numbering starts at 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bg_setting, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_log, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_set, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_log, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base-adapters mapper as the one dependency whose bindings are resolved
        // alongside this module's.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout id is not one of this module's four layouts, and the
        // method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view with no tag cannot be matched to a layout variant, so this is treated as an
            // error rather than answered with null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only the _0 tag is accepted for each layout; for example, a view tagged
                    // "layout/act_bg_setting_0" for R.layout.act_bg_setting builds
                    // ActBgSettingBindingImpl, while any other tag throws.
                    if ("layout/act_bg_setting_0".equals(tag)) {
                        return new ActBgSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_bg_setting is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_call_log_0".equals(tag)) {
                        return new FragmentCallLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_call_log is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_bg_set_0".equals(tag)) {
                        return new ItemBgSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bg_set is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_call_log_0".equals(tag)) {
                        return new ItemCallLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_log is invalid. Received: " + tag);
                // Unreachable while the lookup holds only the ids 1 to 4; a local id without a
                // case returns null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same answer as a null tag.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name here; every other id returns null.
        return localId == 0 ? "_all" : null;
    }

    private abstract static class InnerLayoutIdLookup {
        /**
         * The inverse of the sparse array above, keyed by tag; as a nested class it is initialised
         * only when getLayoutId first reads sKeys.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/act_bg_setting_0", R.layout.act_bg_setting);
            sKeys.put("layout/fragment_call_log_0", R.layout.fragment_call_log);
            sKeys.put("layout/item_bg_set_0", R.layout.item_bg_set);
            sKeys.put("layout/item_call_log_0", R.layout.item_call_log);
        }
    }
}

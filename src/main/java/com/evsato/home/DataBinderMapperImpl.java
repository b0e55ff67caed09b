/*
 * Supplies the data-binding framework with this module's lookup tables: binding-variable ids to
 * names, layout tags to layout ids, and binders for layout ids, plus the mappers of four other
 * libraries through collectDependencies. Both layout tables are created empty and never filled, so
 * every layout lookup here yields 0 or null. Only the eight binding-variable names carry data.
 */
package com.evsato.home;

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
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    /**
     * Builds a new list on every call, sized for exactly the four mappers it adds.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
        result.add(new com.evsato.lib_common.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and this table has no entries, so
        // localizedLayoutId is 0 and the tag check is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    /**
     * A null tag and an unknown tag both give 0, because a missing HashMap entry comes back as
     * null and is turned into 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if (views != null && views.length != 0) {
            // This has the same lookup as the single-view overload: the table is empty, so the tag
            // of the first view is never inspected.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public String convertBrIdToString(int localId) {
        // An id outside 0 to 7 returns null, since SparseArray.get yields null for absent keys.
        String tmpVal = (String) BrIdNameMap.brIdNames.get(localId);
        return tmpVal;
    }

    private abstract static class BrIdNameMap {
        /**
         * Keys 0 to 7 fill the initial capacity of 8 exactly; key 0 maps to "_all".
         */
        static final SparseArray<String> brIdNames = new SparseArray(8);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "bot_sel");
            brIdNames.put(2, "is_all_wheat");
            brIdNames.put(3, "is_choose_num");
            brIdNames.put(4, "is_click");
            brIdNames.put(5, "is_next");
            brIdNames.put(6, "is_wheat_mode");
            brIdNames.put(7, "item");
        }
    }

    private abstract static class LayoutIdMap {
        /**
         * No entries are ever put here, so getLayoutId resolves every tag to 0.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}

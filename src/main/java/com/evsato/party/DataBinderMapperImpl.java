/*
 * Maps this module's layout resource ids to their data binding classes and back. A layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding. getLayoutId goes the other way, from tag string to
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into
 * its name. collectDependencies returns the mappers of four other modules so that lookups this
 * class does not cover can be answered by them.
 */
package com.evsato.party;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evsato.party.databinding.ActScanMusicBindingImpl;
import com.evsato.party.databinding.ActivityPartyRoomBindingImpl;
import com.evsato.party.databinding.FragmentPartyBindingImpl;
import com.evsato.party.databinding.IncludePkInfoBindingImpl;
import com.evsato.party.databinding.IncludeSeatRankingBindingImpl;
import com.evsato.party.databinding.ItemMusicPlayerPopBindingImpl;
import com.evsato.party.databinding.ItemPartySettingBgBindingImpl;
import com.evsato.party.databinding.ItmeMusicScanBindingImpl;
import com.evsato.party.databinding.PopMusicPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTSCANMUSIC = 1;

    private static final int LAYOUT_ACTIVITYPARTYROOM = 2;

    private static final int LAYOUT_FRAGMENTPARTY = 3;

    private static final int LAYOUT_INCLUDEPKINFO = 4;

    private static final int LAYOUT_INCLUDESEATRANKING = 5;

    private static final int LAYOUT_ITEMMUSICPLAYERPOP = 6;

    private static final int LAYOUT_ITEMPARTYSETTINGBG = 7;

    private static final int LAYOUT_ITMEMUSICSCAN = 8;

    private static final int LAYOUT_POPMUSICPLAYER = 9;

    /**
     * Sized for the nine layouts put in the static block; keys are R.layout ids and values are the
     * LAYOUT_ constants above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scan_music, LAYOUT_ACTSCANMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room, LAYOUT_ACTIVITYPARTYROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pk_info, LAYOUT_INCLUDEPKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_seat_ranking, LAYOUT_INCLUDESEATRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_player_pop, LAYOUT_ITEMMUSICPLAYERPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_setting_bg, LAYOUT_ITEMPARTYSETTINGBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_music_scan, LAYOUT_ITMEMUSICSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_music_player, LAYOUT_POPMUSICPLAYER);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // An unknown layout id yields 0 here, which skips the switch and reaches return null, so
        // another mapper can handle it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag records which layout variant the root view was inflated from; a view without
            // a tag cannot be matched to any binding, so this throws instead of guessing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTSCANMUSIC: {
                    // Each layout accepts only its "_0" tag: for example R.layout.fragment_party
                    // maps to 3, a root tagged "layout/fragment_party_0" gives a
                    // FragmentPartyBindingImpl, and any other tag throws IllegalArgumentException.
                    if ("layout/act_scan_music_0".equals(tag)) {
                        return new ActScanMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_scan_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPARTYROOM: {
                    if ("layout/activity_party_room_0".equals(tag)) {
                        return new ActivityPartyRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_party_room is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPARTY: {
                    if ("layout/fragment_party_0".equals(tag)) {
                        return new FragmentPartyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEPKINFO: {
                    if ("layout/include_pk_info_0".equals(tag)) {
                        return new IncludePkInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_pk_info is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESEATRANKING: {
                    if ("layout/include_seat_ranking_0".equals(tag)) {
                        return new IncludeSeatRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_seat_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMUSICPLAYERPOP: {
                    if ("layout/item_music_player_pop_0".equals(tag)) {
                        return new ItemMusicPlayerPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_music_player_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPARTYSETTINGBG: {
                    if ("layout/item_party_setting_bg_0".equals(tag)) {
                        return new ItemPartySettingBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_party_setting_bg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITMEMUSICSCAN: {
                    if ("layout/itme_music_scan_0".equals(tag)) {
                        return new ItmeMusicScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for itme_music_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_POPMUSICPLAYER: {
                    if ("layout/pop_music_player_0".equals(tag)) {
                        return new PopMusicPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_music_player is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // For example "layout/pop_music_player_0" gives R.layout.pop_music_player; the null check
        // before returning avoids unboxing a missing entry.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public  ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and it must be non-null even for layouts of
            // this module.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed for this module's layouts, so after the tag check every id falls
            // through to return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 13, such as 14 or -1, return null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
        result.add(new com.evsato.lib_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds binding variable names keyed by their id, with 0 being "_all". As a nested class, it
     * is initialised only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bot_sel");
            sKeys.put(2, "has_data");
            sKeys.put(3, "has_selected");
            sKeys.put(4, "hase_data");
            sKeys.put(5, "is_all_wheat");
            sKeys.put(6, "is_choose_num");
            sKeys.put(7, "is_click");
            sKeys.put(8, "is_edit");
            sKeys.put(9, "is_next");
            sKeys.put(10, "is_scan");
            sKeys.put(11, "is_wheat_mode");
            sKeys.put(12, "item");
            sKeys.put(13, "showProgress");
        }
    }

    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, from tag string to R.layout id; only
     * getLayoutId reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/act_scan_music_0", com.evsato.party.R.layout.act_scan_music);
            sKeys.put("layout/activity_party_room_0", com.evsato.party.R.layout.activity_party_room);
            sKeys.put("layout/fragment_party_0", com.evsato.party.R.layout.fragment_party);
            sKeys.put("layout/include_pk_info_0", com.evsato.party.R.layout.include_pk_info);
            sKeys.put("layout/include_seat_ranking_0", com.evsato.party.R.layout.include_seat_ranking);
            sKeys.put("layout/item_music_player_pop_0", com.evsato.party.R.layout.item_music_player_pop);
            sKeys.put("layout/item_party_setting_bg_0", com.evsato.party.R.layout.item_party_setting_bg);
            sKeys.put("layout/itme_music_scan_0", com.evsato.party.R.layout.itme_music_scan);
            sKeys.put("layout/pop_music_player_0", com.evsato.party.R.layout.pop_music_player);
        }
    }
}

/*
 * Static helpers that each take a SearchView and one search result; every body is empty, so
 * calling them leaves the view unchanged.
 */
package app.mvp;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.home.entity.dto.HomeSearchResult;
import com.evsato.lib_common.entity.MsgCheckDto;

import java.util.List;

public abstract class SearchViewUpdates {
    public static void onMsgFound(SearchView view, String msg, MsgCheckDto dto) {}

    public static void onResultFound(SearchView view, HomeSearchResult result) {}
    public static void onListFound(SearchView view, List<?> list) {}
    public static void onAccostFound(SearchView view, int position, AccostDto dto) {}
}

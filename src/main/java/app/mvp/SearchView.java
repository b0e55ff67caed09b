/*
 * Callbacks for a search view: an error message, loaded history, a message check, accost data for
 * a list position and the search result.
 */
package app.mvp;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.home.entity.dto.HomeSearchResult;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.MsgCheckDto;

import java.util.List;

public interface SearchView extends MvpView {
    void showSearchError(String msg);
    void onHistoryLoaded(List<?> list);
    void onMsgSearched(String msg, MsgCheckDto data);
    void onAccostSearched(int position, AccostDto data);
    void onResultSearched(HomeSearchResult result);
}

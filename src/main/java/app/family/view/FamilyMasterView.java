/*
 * Callbacks for a family owner's management screen. They cover verify and switch outcomes, paged
 * and tabbed member lists, per-member state changes, search results, blacklist and rank lists, and
 * the ChangeMasterDto from an owner change. Several methods also carry a list position or a user
 * id, so the screen can update a single row instead of reloading the whole list.
 */
package app.family.view;

import com.evsato.family.entity.dto.ChangeMasterDto;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.FamilyIdDto;

import java.util.List;

public interface FamilyMasterView extends MvpView {

    void onFamilyIdLoaded(FamilyIdDto dto);

    void onVerifyResult(boolean state);

    void onSwitchResult(boolean b);

    /**
     * total is a long kept apart from list.size(); for example, a page of 20 rows can report a
     * total of 350 for paging.
     */
    void onPageLoaded(List list, long total);

    /**
     * position tells the screen which tab the list belongs to.
     */
    void onTabLoaded(List list, int position);

    void onEnableResult(boolean closed);

    void onStateChanged(boolean state);

    /**
     * off, position and userId pick out the member row whose state became the given boolean.
     */
    void onMemberStateResult(int off, int position, long userId, boolean state);

    /**
     * A search reports everything through one call: position, an ontop flag, the list with its
     * long total, and a message plus an int code. The same method can therefore report both a hit
     * and a failure.
     */
    void onSearchResult(int pos, int ontop, List list, long total, String msg, int code);

    void onNoData();

    /**
     * Like onMemberStateResult, but it leads with a result code and has no row position, so the
     * screen locates the member by userId.
     */
    void onMemberActionResult(int code, int off, long userId, boolean state);

    void onBlacklistLoaded(List list);

    void onRankLoaded(List list);

    void onMasterChanged(ChangeMasterDto dto);
}

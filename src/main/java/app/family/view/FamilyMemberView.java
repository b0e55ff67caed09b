/*
 * Member-action callbacks: removal reported by member id, a loaded apply list, and a notice that
 * the user has left.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FamilyMemberView extends MvpView {

    void onMemberRemoved(long memberId);

    void onApplyListLoaded(List list);

    void onLeft();

}

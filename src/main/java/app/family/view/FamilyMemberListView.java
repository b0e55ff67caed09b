/*
 * Single callback that delivers a member list together with an int refresh value, which the screen
 * uses when handling the list.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FamilyMemberListView extends MvpView {
    void onMembersLoaded(List list, int refresh);

}

/*
 * Single callback that delivers the family list as a raw List, so the screen must cast its
 * elements.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FamilyListView extends MvpView {

    void onListLoaded(List list);

}

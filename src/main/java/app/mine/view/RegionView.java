/*
 * Region callbacks: a single RegionBean, a list of regions and an error signal.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.IconRegion;
import com.evsato.lib_common.entity.RegionBean;

import java.util.List;

public interface RegionView extends MvpView {
    void onRegionLoaded(RegionBean info);

    /**
     * Unlike most lists in these views, this one is typed as List<IconRegion>, so its elements
     * need no cast.
     */
    void onRegionListLoaded(List<IconRegion> info);

    void onRegionError();

}

/*
 * Abstract, stateless static hooks that take a RegionView, one with a raw List of regions and one
 * with a selected RegionBean.
 */
package app.mine.view;

import com.evsato.lib_common.entity.RegionBean;

import java.util.List;

public abstract class RegionHelper {

    public static void onRegionsLoaded(RegionView view, List regions) {

    }

    public static void onRegionSelected(RegionView view, RegionBean info) {

    }
}

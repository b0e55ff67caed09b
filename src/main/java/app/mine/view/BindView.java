/*
 * Single callback that delivers the loaded GetBindData.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.req.GetBindData;

public interface BindView extends MvpView {
    void onBindDataLoaded(GetBindData data);
}

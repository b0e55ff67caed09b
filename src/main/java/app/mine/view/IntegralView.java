/*
 * Single callback that delivers an IntegralDto.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.IntegralDto;

public interface IntegralView extends MvpView {
    void onIntegralResult(IntegralDto dto);
}

package app.mvp.view;

import com.evsato.chat.model.dto.AirdropDetailDto;
import com.evsato.lib_common.base.MvpView;

/**
 * View contract that receives one typed AirdropDetailDto to display.
 */
public interface AirdropDetailView extends MvpView {
    void showAirdropDetail(AirdropDetailDto airdropDetailDto);
}

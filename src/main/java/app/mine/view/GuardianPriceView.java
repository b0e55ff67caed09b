/*
 * Callbacks for guardian pricing and charging. The screen receives the price bean, a selected or
 * loaded charge item, an empty signal, order lists with the current item and two ints, and an
 * order result that carries the order number, channel, boxed success and message.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.GuardianPriceBean;
import com.evsato.mine.entity.dto.ChargeItemDto;

import java.util.List;

public interface GuardianPriceView extends MvpView {
    void onGuardianPriceResult(GuardianPriceBean result);

    void onChargeItemLoaded(ChargeItemDto info);

    void onChargeEmpty();

    /**
     * The default implementation passes this view and the list to ChargeHelper.onChargeListLoaded.
     * An implementor that needs the list itself has to override this method.
     */
    default void onGuardianListLoaded(List list) { ChargeHelper.onChargeListLoaded(this, list); }

    void onChargeOrderLoaded(List list, ChargeItemDto currDto, int p, int type);

    void onChargeOrderResult(String orderNo, int channel, Boolean success, String msg);
}

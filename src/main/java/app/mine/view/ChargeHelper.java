/*
 * Static hooks for charge and guardian-price events. Each takes a GuardianPriceView as its first
 * argument, followed by data shaped like that view's own callbacks. The class is abstract and has
 * no fields, so it is reached only through these static methods. GuardianPriceView's default
 * onGuardianListLoaded calls onChargeListLoaded here.
 */
package app.mine.view;

import com.evsato.mine.entity.GuardianPriceBean;
import com.evsato.mine.entity.dto.ChargeItemDto;

import java.util.List;

public abstract class ChargeHelper {

    public static void onChargeItemSelected(GuardianPriceView view, ChargeItemDto dto) {

    }

    /**
     * The order number, int channel, boxed Boolean success and message match
     * GuardianPriceView.onChargeOrderResult.
     */
    public static void onChargeResult(GuardianPriceView view, String orderNo, int channel, Boolean succ, String msg) {

    }

    public static void onGuardianPriceLoaded(GuardianPriceView view, GuardianPriceBean result) {

    }

    /**
     * The parameters match GuardianPriceView.onChargeOrderLoaded: the list, the current
     * ChargeItemDto, then two ints p and type.
     */
    public static void onChargeOrderCreated(GuardianPriceView view, List list, ChargeItemDto currDto, int p, int type) {

    }

    public static void onChargeListLoaded(GuardianPriceView view, List list) {

    }

    public static void onChargeCancelled(GuardianPriceView view) {

    }
}

/*
 * Callback notified with a user id and the gift when a gift arrives.
 */
package app.gift;

import com.evsato.lib_common.entity.GiftDto;

public interface GiftListener
{


    /**
     * 回调：礼物到账
     */
    void onGiftReceived(int userId, GiftDto gift);

}

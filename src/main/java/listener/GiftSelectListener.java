package listener;

import com.evsato.lib_common.entity.GiftDto;

/**
 * Told by the gift panel's pages which gift is selected (onGiftSelected in the chat panel,
 * onGiftChanged in the live panel) and which page of a tab shows.
 */
public interface GiftSelectListener {

    void onGiftSelected(GiftDto gift);

    void onGiftChanged(GiftDto gift);

    void onPageChanged(int page);
}

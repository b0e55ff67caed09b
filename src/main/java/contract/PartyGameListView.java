package contract;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.PartyGameBean;
import com.evsato.lib_common.entity.PartyGameListBean;
import com.evsato.party.entity.dto.PartyDto;

/**
 * The party game screens: the game hub (banner games as tabs) and the lists of game rooms. Each
 * screen takes the results it shows; the others are left as they are.
 */
public interface PartyGameListView extends MvpView {

    /** The banner games and the top banner (subgame/all). */
    default void onPartyGameLoaded(PartyGameBean partyGameBean) {
    }

    /** A page of game rooms (subgame/game_list). */
    default void onGameListLoaded(PartyGameListBean partyGameListBean) {
    }

    default void onGameListFailed() {
    }

    default void onPartyGameListLoaded(PartyGameListBean partyGameListBean) {
    }

    default void onPartyInfoLoaded(PartyDto partyDto) {
    }

    default void onPartyLoaded(PartyDto partyDto) {
    }

    default void onPartyClosed() {
    }

    default void onPartyFinished() {
    }

    default void onLoadStart() {
    }

    default void onLoadComplete() {
    }

    default void onLoadError() {
    }
}

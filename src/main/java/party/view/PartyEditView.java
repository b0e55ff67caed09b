package party.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.party.entity.PartyEditBean;

import java.util.List;

/**
 * The room edit screen: background icons, the room's current settings, the cover upload, the
 * review state of an edited field and the end of a save.
 */
public interface PartyEditView extends MvpView {
    void showRoomBgIcons(List icons);

    void showSubmitResult(String result);

    void showCoverUploaded(String localPath, String url);

    void showAuditStatus(int status);

    void commit();

    void showPartyEdit(PartyEditBean bean);
}

/*
 * Callbacks for a family settings screen. The screen receives the loaded config, a boxed Boolean
 * save outcome and one of two join-rule results: the JoinRuleReq on success, or an int code and a
 * message on failure.
 */
package app.family.view;

import com.evsato.family.entity.dto.FamilyConfigDto;
import com.evsato.family.entity.req.JoinRuleReq;
import com.evsato.lib_common.base.MvpView;

public interface FamilyConfigView extends MvpView {
    void onConfigLoaded(FamilyConfigDto dto);

    void onSaveResult(Boolean result);

    void onJoinRuleSaved(JoinRuleReq req);

    void onJoinRuleError(int code, String msg);
}

/*
 * Callbacks for the invitation and family-creation screens. Each result comes in through its own
 * method. These cover invite data, a Boolean toggle outcome, family details, the new family's
 * FamilyIdDto, an invite code string, recruit data and a Boolean permission outcome. An
 * implementor therefore handles each response on its own and does not get them in one combined
 * call.
 */
package app.family.view;

import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.entity.FamilyInviteBean;
import com.evsato.lib_common.event.RecruitBaseDto;

public interface FamilyInviteView extends MvpView {
    void onInviteLoaded(FamilyInviteBean bean);

    void onInviteToggled(Boolean result);

    void onFamilyDetailLoaded(FamilyInfoDto dto);

    void onFamilyCreated(FamilyIdDto dto);

    void onInviteCodeLoaded(String code);

    void onRecruitLoaded(RecruitBaseDto dto);

    void onPermissionResult(Boolean result);

}

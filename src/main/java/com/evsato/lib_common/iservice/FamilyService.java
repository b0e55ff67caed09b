/*
 * Declares two asynchronous family operations, searching by uid and signing by id, whose results
 * reach callers only through ResponseObserver callbacks.
 */
package com.evsato.lib_common.iservice;

import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;

public interface FamilyService {

    void searchFamily(String familyUid, ResponseObserver<BaseResponse<FamilyIdDto>> observer);
    void familySign(String familyId,ResponseObserver<BaseResponse<Boolean>> observer);
}

package com.evsato.lib_common.event;

import com.evsato.lib_common.entity.SystemAccostDto;
import com.evsato.lib_common.entity.UpdateInfo;

/**
 * What the recommend list answered beside its users, for the main screen on the RxBus: a new
 * version of the app (updateInfo) or a batch greeting offer (accostDto); the other field is null.
 */
public class UpdateEvent {

    public UpdateInfo updateInfo;
    public SystemAccostDto accostDto;

    public UpdateEvent(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public UpdateEvent(SystemAccostDto accostDto) {
        this.accostDto = accostDto;
    }
}

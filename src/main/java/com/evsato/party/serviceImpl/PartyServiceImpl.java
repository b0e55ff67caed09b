package com.evsato.party.serviceImpl;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.didi.drouter.annotation.Service;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.serviceImpl.service.FloatPartyWindowService;
import com.netease.nim.uikit.impl.MMKVUtils;

/**
 * The party part's service for the other parts: whether the user sits on a party seat (as the room
 * stores it), whether the room screen or its floating window runs, and closing them.
 */
@Service(function = PartyService.class)
public class PartyServiceImpl implements PartyService {

    @Override
    public boolean isOnSeat() {
        return MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
    }

    @Override
    public boolean isRunActivity() {
        return ActivityUtils.isActivityExistsInStack(PartyRoomActivity.class);
    }

    @Override
    public boolean isRunFloatService() {
        return ServiceUtils.isServiceRunning(FloatPartyWindowService.class);
    }

    @Override
    public void stopFloatService() {
        ServiceUtils.stopService(FloatPartyWindowService.class);
    }

    @Override
    public void finishPartyActivity() {
        ActivityUtils.finishActivity(PartyRoomActivity.class);
    }
}

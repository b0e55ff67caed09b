/*
 * Marks one user in the home page list as accosted. It finds the first adapter item whose user id
 * equals the event's userId, sets its accost flag to 1 and redraws only that row; a missing user
 * changes nothing.
 */
package com.evsato.home.mvp.ui.fragment;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.event.CommonEvent;

import java.util.List;

class AccostStatusUpdater implements Runnable {
    final HomePageFragment fragment;
    final CommonEvent event;

    @Override
    public void run() {
        List data = fragment.adapter.getData();
        int i;
        for (i = 0; i < data.size(); i++) {
            if (((UserInfo) data.get(i)).getUser_id() == event.userId) {
                fragment.adapter.getData().get(i).setIs_accost(1);
                break;
            }
        }
        // When no item matched, the loop leaves i equal to the list size, which is mapped to -1 so
        // no row is refreshed.
        if (i >= data.size()) {
            i = -1;
        }
        if (i != -1) {
            fragment.adapter.notifyItemChanged(i);
        }
    }

    AccostStatusUpdater(HomePageFragment self, CommonEvent event) {
        this.fragment = self;
        this.event = event;
    }
}

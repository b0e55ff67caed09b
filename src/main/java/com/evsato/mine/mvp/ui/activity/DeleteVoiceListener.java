/*
 * Confirm handler for the delete-voice popup: on confirm it asks the activity's presenter to
 * delete the item at the position captured when the popup opened, sending that item's id in a
 * one-element list.
 */
package com.evsato.mine.mvp.ui.activity;

import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.mine.entity.req.DelAccostSettingBean;

import java.util.ArrayList;
import java.util.List;

class DeleteVoiceListener implements CustomGrayPopWindow.SureCancelListener {
    final AccostRecordToMyActivity activity;
    final int position;

    DeleteVoiceListener(AccostRecordToMyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSure() {
        // The bounds check skips the request if the list has shrunk since the popup opened, for
        // example position 3 when only 3 items are left.
        if (position < activity.adapter.getData().size()) {
            List<Integer> ids = new ArrayList<>();
            ids.add(activity.adapter.getData().get(position).id);
            activity.p.deleteAccostSetting(position, new DelAccostSettingBean(ids));
        }
    }

    @Override
    public void onCancel() {
    }
}

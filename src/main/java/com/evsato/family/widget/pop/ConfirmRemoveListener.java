/*
 * Confirmation callback for one inactive-member row: cancel does nothing, and sure forwards that
 * row's type to the sheet's listener.
 */
package com.evsato.family.widget.pop;

import com.evsato.lib_common.widget.pop.CustomPopWindow;

class ConfirmRemoveListener implements CustomPopWindow.SureCancelListener {
    final OnInactiveItemClickListener parent;
    final int position;

    @Override
    public void onCancel() {
    }

    @Override
    public void onSure() {
        // The position is read from the adapter only when sure is pressed, so it must still index
        // the list given to setMembers().
        if (parent.popWindow.listener != null) {
            parent.popWindow.listener.onTypeSelected(parent.memberAdapter.getData().get(position).type);
        }
    }

    ConfirmRemoveListener(OnInactiveItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}

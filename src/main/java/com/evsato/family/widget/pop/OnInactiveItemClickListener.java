/*
 * Row-tap handler for FamilyInactivePopWindow. It opens a confirmation popup naming the tapped
 * row, then closes the sheet, leaving ConfirmRemoveListener to send the row's type if the user
 * confirms.
 */
package com.evsato.family.widget.pop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsato.family.R;
import com.evsato.lib_common.widget.pop.CustomPopWindow;

class OnInactiveItemClickListener implements OnItemClickListener {
    final FamilyInactivePopWindow popWindow;
    final FamilyInactivePopWindow.InactiveMemberAdapter memberAdapter;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CustomPopWindow customPopWindow = new CustomPopWindow(popWindow.activity);
        // The four parts are joined with no separators, so any spacing has to live in the string
        // resources themselves.
        customPopWindow.setContent(popWindow.activity.getString(R.string.confirm_to_clean) + memberAdapter.getData().get(position).desc + popWindow.activity.getString(R.string.de_txt) + popWindow.activity.getString(R.string.family_member2));
        // Passes this handler and the tapped position; the row's type is looked up only when sure
        // is pressed.
        customPopWindow.setListener(new ConfirmRemoveListener(this, position));
        // showPopupWindow() runs before popWindow.dismiss(). The confirmation's listener keeps
        // this handler, and through it the adapter, so the row can still be read after the
        // sheet's dismiss().
        customPopWindow.showPopupWindow();
        popWindow.dismiss();
    }

    OnInactiveItemClickListener(FamilyInactivePopWindow popWindow, FamilyInactivePopWindow.InactiveMemberAdapter memberAdapter) {
        this.popWindow = popWindow;
        this.memberAdapter = memberAdapter;
    }
}

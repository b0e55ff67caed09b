package com.netease.nim.uikit.common;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * Small view helpers shared by the chat and family lists.
 */
public class UIUtils {

    /**
     * Shows a family member's title on the label: role 1 the leader, 2 a deputy, 3 an elder, each
     * on its own background. Any other role (a plain member, or none) hides the label.
     */
    public static void setFamilyTitle(TextView view, int roleId) {
        if (roleId == 1) {
            view.setText(R.string.family_role_leader);
            view.setBackgroundResource(R.drawable.bg_family_leader);
        } else if (roleId == 2) {
            view.setText(R.string.family_role_deputy);
            view.setBackgroundResource(R.drawable.bg_family_fit_leader);
        } else if (roleId == 3) {
            view.setText(R.string.family_role_elder);
            view.setBackgroundResource(R.drawable.bg_family_elder);
        } else {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
    }
}

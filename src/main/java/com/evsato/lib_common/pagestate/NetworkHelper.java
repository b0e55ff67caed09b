/*
 * Network-status helpers for the page-state views. One method reports whether an active network
 * exists. The other shows a popup that offers to open the system settings screen.
 */
package com.evsato.lib_common.pagestate;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.evsato.lib_common.R;
import com.evsato.lib_common.widget.pop.CustomPopWindow;

public abstract class NetworkHelper {

    /**
     * Check if network available.
     */
    static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service or missing active network info both count as no network,
        // so the method returns false instead of failing.
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null)
            return false;
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info == null)
            return false;
        if (info.isAvailable())
            return true;
        else
            return false;
    }

    static void showNoNetworkDialog(Context context) {
        // Any exception thrown while building or showing the popup is caught and printed, so a
        // failed dialog never reaches the caller.
        try {
            new CustomPopWindow(context).setContent(context.getString(R.string.pagestate_no_network_msg))
                    .setCancelText(context.getString(R.string.pagestate_cancel))
                    .setSureText(context.getString(R.string.pagestate_go_setting))
                    .setListener(new CustomPopWindow.SureCancelListener() {
                        @Override
                        public void onSure() {
                            // Confirming opens the general system settings screen. Cancelling only
                            // closes the popup.
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).showPopupWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

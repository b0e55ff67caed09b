/*
 * Loading dialog that asks the framework to keep its fragment instance across configuration
 * changes, setting this before the parent's own creation runs.
 */
package com.evsato.lib_common.widget.pop;

import android.os.Bundle;

import com.loading.dialog.AndroidLoadingDialog;

public class AndroidLoadingDialogNew extends AndroidLoadingDialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }
}

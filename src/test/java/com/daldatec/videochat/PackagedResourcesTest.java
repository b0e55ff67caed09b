/*
 * Inflates a layout through the main module's R in the Robolectric application and looks up a view
 * by an id from lib_common's R, checking that ids and strings in the built resources resolve
 * through both R classes.
 */
package com.daldatec.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's packaged resources answer the first commit's R ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackagedResourcesTest {

    @Test
    public void firstCommitLayoutInflatesWithItsIds() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(com.evsato.main.R.layout.pop_privacy, null);
        TextView agree = root.findViewById(com.evsato.lib_common.R.id.tv_agree);
        // Non-null means the layout inflated through main's R holds the view that lib_common's id
        // names.
        assertNotNull(agree);
        // the same id under another package's R: all R classes share one table
        assertEquals(com.evsato.lib_common.R.id.tv_agree, com.evsato.main.R.id.tv_agree);
        // Checks that the string resource resolves to its packaged English text.
        assertEquals("Agree", context.getString(com.evsato.lib_common.R.string.agree_and_sign_in));
    }
}

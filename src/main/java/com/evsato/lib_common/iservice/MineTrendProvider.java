/*
 * Returns a Fragment for the given uid, so callers can embed it without knowing its class.
 */
package com.evsato.lib_common.iservice;

import androidx.fragment.app.Fragment;

public interface MineTrendProvider {

    Fragment getMineTrendFragment(String uid);
}

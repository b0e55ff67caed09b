package com.evsato.trend.serviceimpl;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Service;
import com.evsato.lib_common.iservice.MineTrendProvider;
import com.evsato.trend.mvp.ui.fragment.MineTrendFragment;

/** The trend part's posts page of one user, for the profile to host. */
@Service(cache = 2, function = MineTrendProvider.class, priority = 5)
public class MineTrendProviderImpl implements MineTrendProvider {

    @Override
    public Fragment getMineTrendFragment(String uid) {
        return MineTrendFragment.newInstance(uid);
    }
}

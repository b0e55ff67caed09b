// Stand-in for com.chad.library.DataBinderMapperImpl, the mapper the data-binding compiler writes
// in the app's build for the BRVAH library (not in its AAR; the compiler isn't run here): that
// library has no binding layouts, so it makes no binding and knows no layout tag; its only BR id is _all.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}

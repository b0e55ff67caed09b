package app.mvp.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * The List is raw. hideLoading lets the view clear its own loading state.
 */
public interface SearchResultView extends MvpView {
    void showResults(List userDtos);

    void hideLoading();
}

/*
 * Callbacks for completing a profile: messages for the loaded, result, error and failure cases,
 * plus the submitted CompleteReq.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.req.CompleteReq;

public interface CompleteInfoView extends MvpView {

    void onCompleteLoaded(String msg);

    void onCompleteResult(String msg);

    void onCompleteError(String msg);

    /**
     * This returns the CompleteReq object itself, not a message, so the screen can read the
     * submitted fields.
     */
    void onCompleteSubmitted(CompleteReq info);

    void onCompleteFailed(String msg);
}

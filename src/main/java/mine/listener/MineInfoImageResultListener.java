/*
 * Relays a picture-selector result to MineInfoActivity. A result list goes to
 * MineInfoActivity.forwardVideos together with the stored activity, and a cancel passes this
 * listener to ResultCallbackHelper.setResultCallback.
 */
package mine.listener;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsato.mine.mvp.ui.activity.MineInfoActivity;

import java.util.ArrayList;

import picture.callback.ResultCallbackHelper;

public final class MineInfoImageResultListener implements OnResultCallbackListener {

    public final MineInfoActivity activity;

    @Override
    public void onCancel() {
        ResultCallbackHelper.setResultCallback(this);
    }

    @Override
    public final void onResult(ArrayList it){
        MineInfoActivity.forwardVideos(activity, it);
    }

    public MineInfoImageResultListener(MineInfoActivity activity){
        this.activity = activity;
    }

}

/*
 * Bottom popup asking the user to upload an avatar. It shows a sample image chosen by the current
 * user's sex; the upload button runs the optional callback and then dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsato.lib_common.R;
import com.evsato.lib_common.iservice.UserProviderService;

import locator.ServiceLocator;

public class UploadAvatarPopWindow extends BaseBottomPop implements View.OnClickListener {

    UserProviderService userProvider;
    /**
     * Public, and also set through setCallback; both write the same field.
     */
    public UploadAvatarCallback callback;

    public UploadAvatarPopWindow(Context context) {
        super(context);
        // Fetched before initViews, which reads the user's sex from it.
        userProvider = ServiceLocator.of(UserProviderService.class).get();
        initViews();
    }

    private void initViews() {
        TextView tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_upload).setOnClickListener(this);
        ImageView ivTrueAvatar = findViewById(R.id.iv_true_avatar);
        int res;
        // Sex 1 selects the boy sample; any other value selects ic_true_avatar.
        res = userProvider.getUserInfo().getSex() == 1 ? R.mipmap.ic_boy_true_avatar : R.mipmap.ic_true_avatar;
        ivTrueAvatar.setBackgroundResource(res);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_upload) {
            // The callback is optional, and dismiss() runs whether or not one is set.
            if (null != callback) {
                callback.onUpload();
            }
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_upload_avatar);
    }

    public interface UploadAvatarCallback {
        void onUpload();
    }

    public void setCallback(UploadAvatarCallback callback) {
        this.callback = callback;
    }
}

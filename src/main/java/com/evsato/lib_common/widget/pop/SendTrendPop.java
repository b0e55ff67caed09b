/*
 * Bottom sheet for choosing pictures or a video to post. Both choices ask for file access through
 * PermissionUtil. On a grant the sheet dismisses, writes sp_sel_video to SPUtils (false for
 * pictures, true for video) and opens the ChoosePicUtils picker with a limit of 9 under
 * PictureConfig.CHOOSE_REQUEST. A denial keeps the sheet open and shows a toast.
 */
package com.evsato.lib_common.widget.pop;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.Utils;
import com.luck.picture.lib.config.PictureConfig;

import io.reactivex.disposables.CompositeDisposable;

public class SendTrendPop extends BaseBottomPop {

    /**
     * Must be a FragmentActivity, since both click handlers cast it to one for the permission
     * request.
     */
    private final Activity activity;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SendTrendPop(Activity act) {
        super(act);
        activity = act;

        // Looks the three buttons up by id, so the content view must already exist.
        initClickListeners();
    }

    private void initClickListeners() {
        findViewById(R.id.type_pic).setOnClickListener(this::onPicClick);
        findViewById(R.id.type_mp4).setOnClickListener(this::onMp4Click);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onPicClick(View v) {
        // The lambda receives true when access is granted.
        PermissionUtil.getPermissionFile((FragmentActivity) activity, yes -> handlePicResult(yes));
    }

    private void handlePicResult(boolean yes) {
        if (yes) {
            dismiss();
            // Written before the picker opens, so the flag already says pictures when a selection
            // comes back.
            SPUtils.getInstance().put("sp_sel_video", false);

            ChoosePicUtils.picMultiple(activity, 9, PictureConfig.CHOOSE_REQUEST);
        } else {
            // When permission is denied, dismiss() is skipped and only a toast is shown.
            Utils.toast(getContext().getString(R.string.please_allow_media_access));
        }
    }

    private void onMp4Click(View v) {
        PermissionUtil.getPermissionFile((FragmentActivity) activity, yes -> handleVideoResult(yes));
    }

    private void handleVideoResult(boolean yes) {
        if (yes) {
            dismiss();
            SPUtils.getInstance().put("sp_sel_video", true);

            // Same limit and request code as the picture branch, with the flag stored as true.
            ChoosePicUtils.picMultiple(activity, 9, PictureConfig.CHOOSE_REQUEST, null, true);
        } else {
            Utils.toast(getContext().getString(R.string.please_allow_media_access));
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected android.view.View createContentView() {
        return createPopupById(R.layout.pop_send_trend_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            disposables.clear();
        }
    }
}

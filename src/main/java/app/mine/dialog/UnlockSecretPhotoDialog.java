package app.mine.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.evsato.lib_common.R;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UnlockSecretPhotoCoinInfo;

/**
 * Asks before another user's secret photos are unlocked: shows the server's tip with the coins it
 * costs; confirming calls the listener, which pays and unlocks.
 */
public class UnlockSecretPhotoDialog {

    public interface UnlockDialogListener {
        void onUnlock();
    }

    private final AlertDialog dialog;

    public UnlockSecretPhotoDialog(Activity activity, SecretPhotosInfo photos, UnlockSecretPhotoCoinInfo coinInfo,
                                   UnlockDialogListener listener) {
        String message = coinInfo.tip != null ? coinInfo.tip : String.valueOf(coinInfo.need_coin);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.unlock_now, (d, which) -> listener.onUnlock())
                .setNegativeButton(R.string.cancel, null);
        if (photos != null && photos.getTitle() != null) {
            builder.setTitle(photos.getTitle());
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}

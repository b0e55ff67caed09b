/*
 * Keeps one app-wide loading dialog as a DialogFragment. show adds the dialog with its message, or
 * only swaps the text if it is already on screen, and dismiss takes it down and drops the
 * reference. The singleton holds the current fragment between calls, so show and dismiss must both
 * go through getInstance. Transactions allow state loss, so they still commit after the host has
 * saved its state.
 */
package loading;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.evsato.lib_common.widget.LoadingDialog;

/** One loading dialog with a message over the current screen (e.g. while uploading). */
public class LoadingDialogHelper {
    private static final String TAG = "loading_dialog";
    private static LoadingDialogHelper instance;
    private LoadingFragment fragment;

    public static synchronized LoadingDialogHelper getInstance() {
        if (instance == null) {
            instance = new LoadingDialogHelper();
        }
        return instance;
    }

    public void show(FragmentManager fragmentManager, String message) {
        // Already added: the live dialog's text is updated instead of stacking a second dialog.
        if (isShowing()) {
            fragment.setMessage(message);
            return;
        }
        // A fragment that is held but not added, such as one whose add is still pending, is
        // removed before the new one replaces it.
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        // Added by tag with no container, so only its dialog is shown.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public void dismiss() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
            fragment = null;
        }
    }

    public boolean isShowing() {
        return fragment != null && fragment.isAdded();
    }

    /** The dialog fragment holding the loading dialog. */
    public static class LoadingFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LoadingDialog dialog = new LoadingDialog(getActivity());
            dialog.setMessage(getArguments() == null ? null : getArguments().getString("message"));
            // Not cancelable: back or a tap outside cannot close it, only dismiss() can.
            setCancelable(false);
            return dialog;
        }

        void setMessage(String message) {
            if (getDialog() instanceof LoadingDialog) {
                ((LoadingDialog) getDialog()).setMessage(message);
            }
        }
    }
}

/*
 * Wraps InputMethodManager to hide the soft keyboard for a screen or a view, and to show it,
 * either at once for whatever holds focus or after a delay for one field. Each method fetches the
 * manager from the given context on every call.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard. */
public class KeyboardUtils2 {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the screen's focused view. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still names the screen's window, so
        // the hide request reaches it.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        // Flags 0 put no condition on hiding, so the keyboard closes whether it was opened
        // explicitly or implicitly.
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Opens the keyboard whatever has the focus. */
    public static void showSoftInput(Context context) {
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
            imm(context).showSoftInput(focus, InputMethodManager.SHOW_FORCED);
        } else {
            // With no focused view, or a context that is not an activity, the keyboard is toggled
            // instead, which opens it when it is hidden.
            imm(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /** Focuses the field and opens the keyboard on it after delayMillis. */
    public static void showKeyboard(EditText editText, long delayMillis) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus comes first because showSoftInput only acts on the view that holds input focus.
        editText.requestFocus();
        // Posted on the field's handler, so the request runs after the focus change has been
        // handled.
        editText.postDelayed(() -> imm(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT), delayMillis);
    }
}

package refresh.listener;

import android.view.View;

/**
 * Decides whether the content view may be pulled at its start (refresh) or its end (load more).
 */
public interface TouchChecker {
    boolean canHandleStart(View view);

    boolean canHandleEnd(View view);
}

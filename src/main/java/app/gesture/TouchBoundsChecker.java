/*
 * Answers pull-to-refresh touch checks: whether a view can start a refresh or end with a
 * load-more. A non-null fallback checker takes precedence; otherwise SmartUtil decides, using the
 * stored touch point and allowed flag.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import refresh.listener.TouchChecker;

public class TouchBoundsChecker implements TouchChecker {
    public PointF point;
    public boolean allowed = true;
    public TouchChecker fallback;

    @Override
    public boolean canHandleStart(View view) {
        return (fallback != null)
                ? fallback.canHandleStart(view)
                : SmartUtil.canRefresh(view, point);
    }

    @Override
    public boolean canHandleEnd(View view) {
        return (fallback != null)
                ? fallback.canHandleEnd(view)
                : SmartUtil.canLoadMore(view, point, allowed);
    }
}

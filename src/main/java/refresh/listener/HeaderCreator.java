package refresh.listener;

import android.content.Context;

import app.pullrefresh.PinnedPullHeader;
import app.pullrefresh.PullKernel;

/**
 * Factory that builds the header a PullKernel layout shows.
 */
public interface HeaderCreator {
    /**
     * 创建 Header
     *
     * @param context 上下文
     * @param layout  布局
     */
    PinnedPullHeader createHeader(Context context, PullKernel layout);
}

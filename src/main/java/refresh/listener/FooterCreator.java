package refresh.listener;

import android.content.Context;

import app.pullrefresh.PullKernel;
import app.pullrefresh.PinnedPullHeader;

/**
 * Factory that builds the footer a PullKernel layout shows.
 */
public interface FooterCreator {
    /**
     * 创建 Footer
     *
     * @param context 上下文
     * @param layout  布局
     */
    PinnedPullHeader createFooter(Context context, PullKernel layout);
}

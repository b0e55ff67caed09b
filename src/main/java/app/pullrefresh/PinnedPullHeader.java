/*
 * Header that is also told when its pinned state changes, returning a boolean result.
 */
package app.pullrefresh;

public interface PinnedPullHeader extends PullHeader {
    boolean onPinnedChanged(boolean pinned);
}

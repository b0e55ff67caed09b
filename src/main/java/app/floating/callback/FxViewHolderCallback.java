package app.floating.callback;

import com.petterp.floatingx.view.FxViewHolder;

/**
 * <pre>
 *   description : 该悬浮球内部容器绑定的回调
 * </pre>
 */
public interface FxViewHolderCallback {
    /**
     * Receives the floating view's holder so the implementer can bind content.
     */
    void bind(FxViewHolder holder);
}

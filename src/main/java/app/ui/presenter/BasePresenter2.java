package app.ui.presenter;

import app.floating.callback.FxViewHolderCallback;

/**
 * Base presenter contract: listener registration, an active check, and release.
 */
public interface BasePresenter2 {

    public abstract void addListener(FxViewHolderCallback callback);

    public abstract boolean isActive();

    public abstract void release();
}

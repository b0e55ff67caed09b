// Stand-in for FloatingX's IFxHolderProvider (library not served): fills the views of a window.
package com.petterp.floatingx.listener.provider;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void apply(FxViewHolder holder);
}

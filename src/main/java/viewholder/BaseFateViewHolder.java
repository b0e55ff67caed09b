package viewholder;

import com.evsato.chat.model.FateInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

/**
 * Fills the rows of one kind of "fate" message list entry. Made without the adapter (the list
 * makes it by its class), so getAdapter() gives null.
 */
public abstract class BaseFateViewHolder extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, FateInfo> {

    public BaseFateViewHolder() {
        super(null);
    }
}

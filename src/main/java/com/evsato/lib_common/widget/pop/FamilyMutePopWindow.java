/*
 * Shows a bottom popup with one row per FamilyInactiveDto, each row showing the item's desc.
 * setItems builds a fresh adapter and wires its row taps to onItemClicked, which hands the tapped
 * item's type to the InactiveSelectListener and closes the popup; the cancel view only closes it.
 * The title view from the layout is hidden. A CompositeDisposable is created along with the views
 * and disposed in onDestroy.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.FamilyInactiveDto;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FamilyMutePopWindow extends BaseBottomPop implements View.OnClickListener {
    private RecyclerView list;
    public InactiveSelectListener listener;
    protected CompositeDisposable disposables;
    /**
     * Kept from the constructor because initViews needs it for the LinearLayoutManager.
     */
    private final Context context;

    static class InactiveAdapter extends BaseQuickAdapter<FamilyInactiveDto, BaseViewHolder> {
        public InactiveAdapter(List<FamilyInactiveDto> data) {
            super(R.layout.item_family_setting, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyInactiveDto item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, FamilyInactiveDto item) {
            holder.setText(R.id.tv_content, item.desc);
            // The divider is hidden only on the last row: with three items, rows 0 and 1 show it
            // and row 2 does not.
            holder.setVisible(R.id.view, holder.getLayoutPosition() != getData().size() - 1);
        }
    }


    public FamilyMutePopWindow(Context context) {
        super(context);
        // Assigned before initViews, which reads it; in the reverse order the layout manager would
        // get a null context.
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        setPopupFadeEnable(true);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_clear_inactive);
    }

    private void initViews() {
        findViewById(R.id.cf_title).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        list = findViewById(R.id.rv_inactive);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        disposables = new CompositeDisposable();
    }

    /**
     * The listener receives the item's type, not the row position. dismiss() is called even when no
     * listener is set.
     */
    private void onItemClicked(InactiveAdapter adapter, BaseQuickAdapter inactiveAdapter, View view, int position) {
        if (null != listener) {
            listener.onSelected(adapter.getData().get(position).type);//传递已经选择的信息
        }
        dismiss();
    }

    public void setItems(List<FamilyInactiveDto> items) {

        // Each call replaces the previous adapter and its data, and the click lambda captures this
        // adapter so onItemClicked reads from the list just shown.
        InactiveAdapter adapter = new InactiveAdapter(items);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((inactiveAdapter, view, position) -> onItemClicked(adapter, inactiveAdapter, view, position));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null and already-disposed cases are skipped, and setting the field to null makes a
        // repeated onDestroy skip it too.
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    public interface InactiveSelectListener {
        void onSelected(int selectIndex);
    }

    public void setListener(InactiveSelectListener listener) {
        this.listener = listener;
    }
}

/*
 * Centered popup that lists contact entries; tapping a row copies that entry's msg_copy text to
 * the system clipboard and shows a success toast. The file pairs a package-private adapter, which
 * shows each entry's msg, with the popup, which builds the list only in bindItems(). Until
 * bindItems() runs, the list has no adapter and the cancel button has no click listener. It must
 * therefore be called after construction for the popup to work.
 */
package com.evsato.family.widget.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.family.R;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import java.util.List;

/**
 * Binds each row of item_family_opper by putting the entry's msg into tv_content. The copied text
 * comes from msg_copy instead, so the two fields can differ.
 */
class FamilyCooperationAdapter extends BaseQuickAdapter<ConfigInfo.FeedbackContactNew, BaseViewHolder> {
    public FamilyCooperationAdapter(List<ConfigInfo.FeedbackContactNew> items) {
        super(R.layout.item_family_opper, items);
    }

    protected void convertContact(BaseViewHolder holder, ConfigInfo.FeedbackContactNew contact) {
        holder.setText(R.id.tv_content, contact.msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigInfo.FeedbackContactNew item) {
        convertContact(holder, item);
    }
}

public class FamilyCooperationPopWindow extends BaseCenterPop implements View.OnClickListener {
    private final Activity activity;
    private List<ConfigInfo.FeedbackContactNew> items;

    public FamilyCooperationPopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setPopupFadeEnable(true);
        setPopupGravity(Gravity.CENTER);
    }

    /**
     * Looks up the entry by the tapped position in the adapter passed in, which holds the list
     * that bindItems() received.
     */
    private void copyContact(FamilyCooperationAdapter cooperationAdapter, BaseQuickAdapter adapter1, View view1, int position) {
        ClipboardManager cmb = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ConfigInfo.FeedbackContactNew item = cooperationAdapter.getItem(position);
        // The new clip replaces whatever the primary clip held before.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", item.msg_copy));
        ToastUtil.showToast(this.activity, activity.getString(R.string.common_copy_success));
    }

    /**
     * Each call builds a fresh layout manager and adapter and registers the cancel listener again,
     * replacing any earlier ones.
     */
    public void bindItems(List<ConfigInfo.FeedbackContactNew> items) {
        this.items = items;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_family_cooper);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        FamilyCooperationAdapter cooperationAdapter = new FamilyCooperationAdapter(this.items);
        recyclerView.setAdapter(cooperationAdapter);
        // The lambda captures this call's adapter, so a position always resolves against the list
        // passed to this call.
        cooperationAdapter.setOnItemClickListener((adapter1, view1, position) -> copyContact(cooperationAdapter, adapter1, view1, position));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_opper);
    }
}

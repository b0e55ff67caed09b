/*
 * Shows accost text entries in item_accost_customize rows and, in edit mode, lets the user tick
 * entries. Ticked ids are kept in selectedIds, which outlives rebinds and is read back through
 * getSelectedIds. The checkbox and editor icon appear only in edit mode, and entries with is_show
 * 0 keep their space but hide both controls. clearSelectionAndSetList resets the selection
 * together with the data, so ids from the old list don't carry over to the new one.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.entity.AccostSettingListBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AccostCustomizeAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {
    /**
     * Set only in the constructor and read on every bind.
     */
    private boolean editMode;
    /**
     * Raw list holding boxed int ids; contains() on it decides each checkbox state at bind time.
     */
    private List selectedIds = new ArrayList();

    public AccostCustomizeAdapter(boolean editMode) {
        super(R.layout.item_accost_customize);
        this.editMode = editMode;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, final AccostSettingListBean accostSettingListBean) {
        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
        TextView content = baseViewHolder.getView(R.id.content);
        ImageView editor = baseViewHolder.getView(R.id.editor);
        content.setText(accostSettingListBean.text);
        // The previous listener is detached before the checked state is restored, so the restore
        // is never reported as a change of any item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectedIds.contains(accostSettingListBean.id));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemChecked(accostSettingListBean, buttonView, isChecked);
        });
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        editor.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Rows with is_show 0 use INVISIBLE rather than GONE, so they keep the same layout space
        // as selectable rows.
        if (editMode && accostSettingListBean.is_show == 0) {
            editor.setVisibility(View.INVISIBLE);
            checkBox.setVisibility(View.INVISIBLE);
        }
        // The under-review label shows for any is_show value other than 1.
        baseViewHolder.setGone(R.id.tv_under_review, accostSettingListBean.is_show == 1);
    }

    public void clearSelectionAndSetList(List<AccostSettingListBean> data) {
        selectedIds.clear();
        setList(data);
    }

    /**
     * Checking appends the id. Unchecking casts each stored element to int, compares it with the
     * bean's id, and removes only the first match.
     */
    private void onItemChecked(AccostSettingListBean accostSettingListBean, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            for (int i = 0; i < selectedIds.size(); i++) {
                if ((int) selectedIds.get(i) == accostSettingListBean.id) {
                    selectedIds.remove(i);
                    break;
                }
            }
        } else {
            selectedIds.add(accostSettingListBean.id);
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later ticks and clears.
     */
    public List getSelectedIds() {
        return selectedIds;
    }
}

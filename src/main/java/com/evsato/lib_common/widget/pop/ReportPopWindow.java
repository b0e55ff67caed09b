/*
 * Shows a centered list of report reasons and, on a tap, opens the report screen for the target
 * given at construction. The reasons are six string resources in a fixed order. A tap maps the
 * tapped text back to a category from 0 to 5, passes it with targetId and targetType to
 * ARouterUtils.toReportActivity, then dismisses. ReportAdapter draws each reason as a row and
 * hides the divider view on the last row.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportPopWindow extends BaseCenterPop implements View.OnClickListener {
    /**
     * Both values are fixed at construction and passed unchanged to the report screen.
     */
    private final long targetId;
    private final int targetType;

    public ReportPopWindow(Context context, long targetId, int targetType) {
        super(context);
        this.targetId = targetId;
        this.targetType = targetType;
        initReportList();
    }

    private void initReportList() {
        RecyclerView recycleReport = findViewById(R.id.rv_report);
        recycleReport.setLayoutManager(new LinearLayoutManager(getContext()));
        // List order is the display order. Categories are matched by text below, not by position.
        List<String> reportReasons = new ArrayList<>();
        reportReasons.add(getContext().getString(R.string.fraud));
        reportReasons.add(getContext().getString(R.string.malicious_harassment));
        reportReasons.add(getContext().getString(R.string.pornographic_information));
        reportReasons.add(getContext().getString(R.string.gender_mismatch));
        reportReasons.add(getContext().getString(R.string.junk_advertising));
        reportReasons.add(getContext().getString(R.string.other));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new ReportAdapter(reportReasons);
        recycleReport.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The category comes from comparing the tapped text with each resource string in
                // turn. For example, tapping the third row, the pornographic-information text,
                // gives 2. If two resources resolve to the same text, the earlier one wins, and
                // with no match the category stays 0.
                int category = 0;

                if (reportReasons.get(position).equals(getContext().getString(R.string.fraud)))
                    category = 0;
                else {
                    if (reportReasons.get(position).equals(getContext().getString(R.string.malicious_harassment)))
                        category = 1;
                    else if (reportReasons.get(position).equals(getContext().getString(R.string.pornographic_information)))
                        category = 2;
                    else if (reportReasons.get(position).equals(getContext().getString(R.string.gender_mismatch)))
                        category = 3;
                    else if (reportReasons.get(position).equals(getContext().getString(R.string.junk_advertising)))
                        category = 4;
                    else if (reportReasons.get(position).equals(getContext().getString(R.string.other)))
                        category = 5;
                }
                // Navigation runs before dismiss.
                ARouterUtils.toReportActivity(category, targetId, targetType);
                dismiss();
            }
        });

    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_report);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }


    public static class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ReportAdapter(List<String> data) {
            super(R.layout.item_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.id_report, item);
            // The divider R.id.view is hidden on the row whose item sits last in the data, so the
            // list has no trailing divider.
            if (getItemPosition(item) == getData().size() - 1) {
                helper.setGone(R.id.view, true);
            }
        }
    }
}

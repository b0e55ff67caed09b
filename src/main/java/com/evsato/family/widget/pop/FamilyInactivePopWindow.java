/*
 * Bottom sheet listing inactive-member categories. Picking a row opens a confirmation popup, and
 * confirming passes that row's type to OnInactiveTypeListener. setMembers() installs a fresh
 * adapter and an OnInactiveItemClickListener, which reads activity, listener and the adapter from
 * this sheet through package-private access. The activity serves as the context for the layout
 * manager and the confirmation popup, and as the source of its strings.
 */
package com.evsato.family.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.family.R;
import com.evsato.lib_common.entity.FamilyInactiveDto;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FamilyInactivePopWindow extends BaseBottomPop implements View.OnClickListener {
    final Activity activity;
    private LinearLayout cancelLayout;
    protected CompositeDisposable disposables;
    private RecyclerView memberList;
    /**
     * Read only when sure is pressed in the confirmation, so it can be set after a row is tapped,
     * as long as that happens before the user confirms.
     */
    public OnInactiveTypeListener listener;

    public FamilyInactivePopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        setPopupFadeEnable(true);
    }

    /**
     * Runs from the constructor after the super call, so ids from pop_clear_inactive can be found.
     * The RecyclerView gets its layout manager here but no adapter until setMembers().
     */
    private void initViews() {
        this.cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
        this.memberList = (RecyclerView) this.findViewById(R.id.rv_inactive);
        LinearLayoutManager memberManager = new LinearLayoutManager(activity);
        this.memberList.setLayoutManager(memberManager);
        this.disposables = new CompositeDisposable();
    }

    /**
     * Each call replaces the adapter. The click handler receives this same adapter, so a tapped
     * position maps into this call's list.
     */
    public void setMembers(List<FamilyInactiveDto> members) {
        InactiveMemberAdapter memberAdapter = new InactiveMemberAdapter(members);
        this.memberList.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(new OnInactiveItemClickListener(this, memberAdapter));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isDisposed() check makes a second onDestroy() skip disposal.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
            this.disposables.clear();
        }
    }

    protected View createContentView() {
        return createPopupById(R.layout.pop_clear_inactive);
    }

    public void setListener(OnInactiveTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Static nested class, so it holds no reference to the sheet; each row shows the item's desc.
     */
    static class InactiveMemberAdapter extends BaseQuickAdapter<FamilyInactiveDto, BaseViewHolder> {
        public InactiveMemberAdapter(List<FamilyInactiveDto> members) {
            super(R.layout.item_family_setting, members);
        }

        protected void convertMember(BaseViewHolder holder, FamilyInactiveDto member) {
            holder.setText(R.id.tv_content, member.desc);
            // the divider is hidden on the last row
            holder.setVisible(R.id.view, holder.getLayoutPosition() != this.getData().size() - 1);
        }

        @Override
        protected void convert(BaseViewHolder holder, FamilyInactiveDto item) {
            convertMember(holder, item);
        }
    }

    public interface OnInactiveTypeListener {
        void onTypeSelected(int type);
    }
}

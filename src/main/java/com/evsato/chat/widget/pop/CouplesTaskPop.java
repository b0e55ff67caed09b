/*
 * Shows a bottom sheet for a group's couple pairing. bindData fills a task list, the two partner
 * avatars, the current partner's name, the sweetness value and the rule text from one
 * GroupCoupleDto. Tapping a task whose status is 1 posts receiveCoupleTask for this group and task
 * id; on success it marks the task status 2 and refreshes only that row through the adapter. The
 * dissolve button hands off to a MandatoryLoversPopWindow that is reused across taps, then closes
 * this sheet. Network calls are collected in a CompositeDisposable held by the pop.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.evsato.chat.R;
import com.evsato.chat.adapter.CouplesTaskAdapter;
import com.evsato.chat.model.dto.GroupCoupleDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import io.reactivex.disposables.CompositeDisposable;

import api.ChatApi;

public class CouplesTaskPop extends BaseBottomPop {
    /**
     * Built in initViews, which the constructor calls, so bindData and completeTask find it set
     * once construction returns.
     */
    private CouplesTaskAdapter adapter;
    /**
     * Created on the first dissolve tap and kept for later taps.
     */
    private MandatoryLoversPopWindow loversPop;
    private final String groupId;
    private final CompositeDisposable disposables;
    private String sessionId;
    public CouplesTaskPop(Context context,String groupId,String sessionId) {
        super(context);
        this.groupId = groupId;
        this.disposables = new CompositeDisposable();
        this.sessionId = sessionId;
        initViews();
    }

    private void initViews() {
        // The adapter reports the tapped row's position and item, and onTaskClick decides whether
        // a request is sent.
        adapter = new CouplesTaskAdapter((position, item) ->{
            onTaskClick(position,item);
        });
        RecyclerView mRvTask = findViewById(R.id.rel_couples_task);
        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTask.setAdapter(adapter);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        findViewById(R.id.tv_btn_dissolve_couple).setOnClickListener(this::onDissolveClick);

    }

    /**
     * Only status 1 sends the request. Any other status, including the 2 written after a
     * successful call, ignores the tap, so a row that has already succeeded is not sent again from
     * this sheet.
     */
    private void onTaskClick(int position, GroupCoupleDto.CoupleTask item) {
        if (item.status == 1) {
            completeTask(groupId,item,position);
        }

    }

    private void onDissolveClick(View view) {
        if (loversPop == null) {
            loversPop = new MandatoryLoversPopWindow(getContext(),sessionId);
        }
        // Sets the id again on a reused pop before showing it.
        loversPop.setSessionId(sessionId);
        loversPop.showPopupWindow();
        // Closes this sheet after the lovers pop is shown, so only the new pop stays visible.
        dismiss();
    }


    private void completeTask(String groupId, GroupCoupleDto.CoupleTask task, int position){
        // The task id is sent as its decimal string, so id 12 becomes "12". The status is changed
        // only inside onSuccess, which means a row whose request does not succeed stays at status
        // 1 and can be tapped again.
        disposables.add(new RetrofitManager().createFamilyApi(ChatApi.class).receiveCoupleTask(groupId, String.valueOf(task.id))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if(adapter != null){
                            task.status = 2;
                            adapter.updateTask(task,position);
                        }
                    }
                }));
    }



    /**
     * Replaces all of the adapter's rows with t.couple_task and redraws the whole list. It then
     * looks up the header views on every call and refills them, so calling it again refreshes the
     * sheet.
     */
    public void bindData(GroupCoupleDto t) {
        if(adapter != null){
            adapter.getData();
            adapter.getData().clear();
            adapter.addData(t.couple_task);
            adapter.notifyDataSetChanged();
        }


        HeadImageView ivLeftHead = findViewById(R.id.iv_left);
        HeadImageView ivRightHead = findViewById(R.id.iv_right);
        ImageView ivLeftWrap = findViewById(R.id.iv_left_head);
        ImageView ivRightWrap = findViewById(R.id.iv_right_head);

        //1: 男
        if (t.sex == 1) {
            // When sex is 1, the user's own icon goes on the left and the partner's icon on the
            // right. Any other value swaps them. The frames set below never change, so the left
            // slot always gets the boy frame and the right slot the girl frame.
            GlideUtils.loadImage(getContext(),ivLeftHead,t.icon);
            GlideUtils.loadImage(getContext(),ivRightHead,t.couple_icon);
        } else {
            GlideUtils.loadImage(getContext(),ivLeftHead,t.couple_icon);
            GlideUtils.loadImage(getContext(),ivRightHead,t.icon);
        }

        ivLeftWrap.setImageResource(R.mipmap.chat_bg_group_couple_head_boy);
        ivRightWrap.setImageResource(R.mipmap.chat_bg_group_couple_head_girl);


        TextView mTvCurrentLover = findViewById(R.id.tv_current_lovers);
        TextView mTvSweetValue = findViewById(R.id.tv_sweet);

        // is_couple decides between showing couple_nickname and couple_sweet or the none_txt
        // placeholder. Both branches use the half_red colour for the appended part.
        if (t.is_couple) {

            mTvCurrentLover.setText(new SpannableStringUtils.Builder()
                    .append(getContext().getText(R.string.current_couple))
                    .append(t.couple_nickname).setForegroundColor(Utils.getColor(R.color.half_red)
                    ).create());
            mTvSweetValue.setText(new SpannableStringUtils.Builder()
                    .append(getContext().getString(R.string.sweet_value))
                    .append(t.couple_sweet).setForegroundColor(Utils.getColor(R.color.half_red)
                    ).create());

        } else {
            mTvCurrentLover.setText(new SpannableStringUtils.Builder()
                    .append(getContext().getText(R.string.current_couple))
                    .append(getContext().getString(R.string.none_txt)).setForegroundColor(Utils.getColor(R.color.half_red)
                    ).create());

            mTvSweetValue.setText(new SpannableStringUtils.Builder()
                    .append(getContext().getString(R.string.sweet_value))
                    .append(getContext().getString(R.string.none_txt)).setForegroundColor(Utils.getColor(R.color.half_red)
                    ).create());
        }

        TextView mTvTaskBody = findViewById(R.id.tv_body);
        mTvTaskBody.setText(t.couple_rule_desc);


    }


    private void onCloseClick(View v) {
        dismiss();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected View createContentView() {
        // Supplies pop_couples_task, the layout whose ids initViews and bindData look up.
        return createPopupById(R.layout.pop_couples_task);
    }
}

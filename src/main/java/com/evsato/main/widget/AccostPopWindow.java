/*
 * Shows a centered popup that lists users to greet with a gift, lets the user tick any of them and
 * sends an accost message to each ticked user. The constructor inflates the layout and finds its
 * views. bindData then fills them from a SystemAccostDto and builds the adapter. bindData must run
 * before the accost button is tapped, because onClick reads the adapter that bindData creates.
 * Item clicks toggle selection and restyle the button, which is enabled only while at least one
 * user is ticked.
 */
package com.evsato.main.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.SystemAccostDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.main.R;
import com.evsato.main.adapter.AccostUserAdapter;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 搭讪弹窗
 */
public class AccostPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * 通用服务
     */
    private final UserProviderService userProviderService;

    private RecyclerView recyclerView;
    private AccostUserAdapter adapter;

    private TextView titleView;
    private TextView contentView;
    private TextView accostButton;

    /**
     * Set by the constructor and replaced by bindData; onClick reads the gift and source fields
     * from it.
     */
    private SystemAccostDto accostDto;

    private final Context context;

    public AccostPopWindow(Context context,SystemAccostDto accostDto) {
        super(context);
        // The content view must be set before initViews, which looks up its child views.
        setContentView(createPopupById(R.layout.pop_accost));
        this.context = context;
        this.accostDto = accostDto;

        userProviderService = ARouterUtils.getService(UserProviderService.class);
        // Taps outside the popup do not close it; the close icon and the accost button call
        // dismiss.
        setOutSideDismiss(false);
        initViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_accost);
        // The next line turns off change animations so that notifyItemChanged from toggleSelected
        // redraws a cell without a crossfade; its cast needs the item animator to be a
        // SimpleItemAnimator.
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.iv_close).setOnClickListener(this);
        accostButton = (TextView) findViewById(R.id.tv_accost);
        accostButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    public void bindData(SystemAccostDto accost){
        accostDto = accost;
        adapter = new AccostUserAdapter(accostDto.alert_accost_list);
        recyclerView.setAdapter(adapter);

        titleView.setText(accostDto.title);
        contentView.setText(accostDto.des);
        accostButton.setText(accostDto.button);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AccostPopWindow.this.adapter.toggleSelected(position);
                // Scans every item after the toggle: ticking one user enables the button, and
                // unticking the last ticked user disables it and greys it out.
                boolean selected = false;
                for (int i = 0; i < AccostPopWindow.this.adapter.getData().size(); i++) {
                    if(AccostPopWindow.this.adapter.getData().get(i).isSelected()){
                        selected = true;
                    }
                }
                if(selected){
                    accostButton.setBackgroundResource(R.drawable.bg_family_leader);
                    accostButton.setTextColor(ContextCompat.getColor(context,R.color.color_normal));
                    accostButton.setEnabled(true);
                }else{
                    accostButton.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
                    accostButton.setTextColor(ContextCompat.getColor(context,R.color.color_light_font));
                    accostButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.tv_accost){
            // Sends one message per ticked user. Each message has the same gift and message text
            // from gift_info, the current user as sender and the ticked user's id as receiver.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if(adapter.getData().get(i).isSelected()){
                    String sendId = String.valueOf(userProviderService.getUserId());
                    String currentId = String.valueOf(adapter.getData().get(i).getUser_id());
                    AccostDto.AccostGift gift = accostDto.gift_info.gift;
                    ChatMsgUtil.sendAccostMessage(sendId, currentId,
                            gift.id,gift.name, gift.image,gift.animation,
                            accostDto.gift_info.msg,8,accostDto.accost_from);
                }
            }
            // After the loop, posts one bus event carrying the gift animation, then closes the
            // popup.
            RxBus.getInstance().post(new CommonEvent(1003,accostDto.gift_info.gift.animation));
            dismiss();
        }else if(viewId == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_center_enter_anim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

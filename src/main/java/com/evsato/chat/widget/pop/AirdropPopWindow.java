/*
 * Lets the user pick an airdrop package from a server list, choose a gender filter and a time
 * option, and send it, or sends them to recharge when the balance is too low. The constructor
 * creates the API client and the disposable container before initViews, because initViews ends by
 * calling loadAirdrops, which needs both. Selection is kept in two fields, airdropId for the
 * request and selectedAirdrop for the balance check, and each selection path sets both together.
 * The balance string arrives through setBalance or refreshCoin and counts as zero until then.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.chat.R;
import com.evsato.chat.adapter.AirdropAdapter;
import com.evsato.chat.model.dto.AirdropDto;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.lib_common.widget.pop.RechargeBeforePop;
import com.evsato.lib_common.widget.pop.RechargePopWindow;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import api.ChatApi;
import locator.ServiceLocator;

public class AirdropPopWindow extends BaseBottomPop implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private AirdropAdapter adapter;
    private RechargeBeforePop rechargeBeforePop;
    private RechargePopWindow rechargePop;
    private final CompositeDisposable disposables;
    private final UserProviderService userProviderService;
    private ChatApi familyApi;
    private TextView balanceView;
    private String balance;
    /**
     * Sent as the package id in claimAirdrop; stays 0 until a list loads or an item is picked.
     */
    private int airdropId;
    /**
     * 0 for rb_all, 1 for rb_boy, 2 for rb_girl, set from the rg_condition group; the starting
     * value is the rb_all one.
     */
    private int genderFilter = 0;
    /**
     * 5 for rb_five and 0 for rb_now; starts at the rb_five value.
     */
    private int timeFilter = 5;
    private AirdropDto selectedAirdrop;

    private int type = 0;

    public AirdropPopWindow(Context context, int type) {
        super(context);
        this.type = type;
        userProviderService = ServiceLocator.of(UserProviderService.class).get();
        familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
        disposables = new CompositeDisposable();

        initViews();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_airdrop);
    }

    private void initViews() {
        RadioGroup rgCondition = findViewById(R.id.rg_condition);
        rgCondition.setOnCheckedChangeListener(this);
        RadioGroup rgTime = findViewById(R.id.rg_time);
        rgTime.setOnCheckedChangeListener(this);
        findViewById(R.id.iv_prestige).setOnClickListener(this);
        findViewById(R.id.tv_airdrop).setOnClickListener(this);
        RecyclerView rv_short_position = findViewById(R.id.rv_short_position);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        balanceView = findViewById(R.id.tv_balance);
        rv_short_position.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AirdropAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onAirdropItemClick(adapter, view, position));
        rv_short_position.setAdapter(adapter);
        adapter.setItemSelectListener((resourceId, position) -> onAirdropSelected(resourceId, position));
        loadAirdrops();
    }

    /**
     * Marks the row in the adapter and takes both the id and the item from that same row, so they
     * cannot point at different packages.
     */
    private void onAirdropItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectPosition(position);
        airdropId = this.adapter.getData().get(position).id;
        selectedAirdrop = this.adapter.getData().get(position);
    }

    /**
     * Called from the adapter's own select callback, which supplies the id separately from the
     * position; both are used as given.
     */
    private void onAirdropSelected(int resourceId, int position) {
        airdropId = resourceId;
        selectedAirdrop = adapter.getData().get(position);
    }

    private void showRechargePop(){
        if(rechargePop == null){
            rechargePop = RechargePopWindow.createPopup(getContext(),1,2);
        }
        // The form type is set again on every show, including when the popup is reused from an
        // earlier open.
        rechargePop.setFormType(1);
        rechargePop.show();
    }

    public void setBalance(String balance){
        // Kept as the raw string because the airdrop click parses it later.
        this.balance = balance;
        balanceView.setText(getContext().getString(R.string.coin_remain, balance));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rg_condition) {
            if (checkedId == R.id.rb_all) {
                genderFilter = 0;
            } else if (checkedId == R.id.rb_boy) {
                genderFilter = 1;
            } else if (checkedId == R.id.rb_girl) {
                genderFilter = 2;
            }
        } else if (group.getId() == R.id.rg_time) {
            if (checkedId == R.id.rb_five) {
                timeFilter = 5;
            } else if (checkedId == R.id.rb_now) {
                timeFilter = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_prestige) {
            AirdropAgreementPopWindow pop = new AirdropAgreementPopWindow(getContext());
            pop.showPopupWindow();
        } else if (v.getId() == R.id.tv_recharge) {
            ARouterUtils.toRechargeActivity();
        } else if (v.getId() == R.id.tv_airdrop) {
            if (selectedAirdrop == null) return;
            // An empty or unset balance counts as 0; a non-empty value that is not a number makes
            // parseDouble throw. Example: a cost of 100 against balance "80" goes to recharging,
            // against "100" it claims, since only a strictly larger cost blocks.
            double currentBalance = TextUtils.isEmpty(balance) ? 0 : Double.parseDouble(balance);
            if (selectedAirdrop.coin > currentBalance)
            { //去充值
                // When the config sets is_limit_from_channel to 1, a RechargeBeforePop is shown
                // first and its listener opens the recharge popup; otherwise the recharge popup
                // opens directly.
                if(userProviderService.getConfigInfo()!=null && userProviderService.getConfigInfo().share_config!=null
                        && userProviderService.getConfigInfo().share_config.is_limit_from_channel==1){
                    if(rechargeBeforePop==null){
                        rechargeBeforePop = new RechargeBeforePop(getContext());
                    }
                    // The listener is set again on each click, so a reused RechargeBeforePop still
                    // leads to showRechargePop.
                    rechargeBeforePop.setListener(this::showRechargePop);
                    rechargeBeforePop.showPopupWindow();
                }else{
                    if(rechargePop==null){
                        rechargePop = RechargePopWindow.createPopup(getContext(),1,2);
                    }
                    rechargePop.setFormType(1);
                    rechargePop.show();
                }
                return;
            }
            claimAirdrop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(disposables !=null){
            // Pending requests are cancelled here; in RxJava a disposed CompositeDisposable also
            // disposes anything added later, so requests started after this deliver no results.
            disposables.dispose();
            disposables.clear();
        }
    }

    public void loadAirdrops(){
        disposables.add(familyApi.giftBags()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<AirdropDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AirdropDto>> response) {
                        // A null or empty list keeps the previous selection; otherwise the first
                        // package becomes the default choice.
                        if(response.getData()!=null && response.getData().size()>0){
                            adapter.setList(response.getData());
                            airdropId = response.getData().get(0).id;
                            selectedAirdrop = response.getData().get(0);
                        }
                    }
                }));
    }

    public void refreshCoin(){
        userProviderService.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> response) {
                if(response.getData()!=null){
                    // The fetched coin value is written into the cached user info and saved back
                    // before the label and the balance field are updated.
                    UserInfo ui = userProviderService.getUserInfo();
                    ui.setCoin(response.getData().coin);
                    userProviderService.setUserInfo(ui);
                    setBalance(response.getData().coin);
                }
            }
        });
    }

    public void claimAirdrop(){
        disposables.add(familyApi.sendGiftBag(airdropId, genderFilter,timeFilter)
            .compose(RxUtil.applySchedulers())
            .subscribeWith(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // The popup closes only when the response carries data; otherwise it stays
                    // open with its current choices.
                    if(response.getData()!=null){
                        dismiss();
                    }
                }
            }));
    }
}

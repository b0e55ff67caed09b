/*
 * Shows a bottom popup with a red envelope's details: who sent it, its message, the coins received
 * and the list of people who opened it. Nothing appears until showWithId has fetched the details
 * from the exchange API. The success callback binds them and then calls showPopupWindow(), so a
 * failed request leaves the popup hidden. A tap outside or the close icon closes it, and the coin
 * label opens the coin details screen. Pending requests are disposed in onDestroy.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.RedEnvelopeDetailsAdapter;
import com.evsato.lib_common.entity.RedOpenDetails;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

import locator.ServiceLocator;

public class RedEnvelopeDetailsPopWindow extends BaseBottomPop implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private TextView formNameView;
    private TextView goldView;
    private TextView receivedView;
    private TextView goldUnitView;
    private ImageView iconView;
    private TextView myGoldView;

    private RecyclerView recycleView;
    private RedEnvelopeDetailsAdapter detailsAdapter;

    /**
     * Id of the envelope to fetch. The value 0 means none and makes requestOpenList do nothing.
     */
    private int redEnvelopeId;

    UserProviderService userProvider;
    private final PublicService exchService;


    protected CompositeDisposable disposables;

    /**
     * Services, disposables and views are all set up here, before any showWithId call can use
     * them.
     */
    public RedEnvelopeDetailsPopWindow(Context context) {
        super(context);
        this.context = context;
        exchService = RetrofitManager.getInstance().createExchApi(PublicService.class);
        userProvider = ServiceLocator.find(UserProviderService.class).get();
        disposables = new CompositeDisposable();
        setOutSideDismiss(true);
        initViews();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_red_envelope_details);
    }

    /**
     * An id of 0 sends no request. The response data is cast to RedOpenDetails and bound. onFail
     * only defers to ResponseObserver, so the popup stays hidden when the request fails.
     */
    private void requestOpenList() {
        if (redEnvelopeId != 0) {
            disposables.add(exchService.openList(redEnvelopeId).compose(RxUtil.<BaseResponse>applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            bindDetails((RedOpenDetails) response.getData());
                        }

                        @Override
                        public void onFail(int code, String message) {
                            super.onFail(code, message);
                        }
                    }));
        }

    }

    private void initViews() {
        iconView = (ImageView) findViewById(R.id.icon);
        formNameView = (TextView) findViewById(R.id.form_name);
        titleView = (TextView) findViewById(R.id.tv_title);
        goldView = (TextView) findViewById(R.id.tv_gold);
        goldUnitView = (TextView) findViewById(R.id.gold_unit);
        myGoldView = (TextView) findViewById(R.id.my_gold);
        findViewById(R.id.ic_close).setOnClickListener(this);
        // The my_gold label works as the link to coin details, and bindDetails shows it only for
        // envelopes that were received.
        findViewById(R.id.my_gold).setOnClickListener(this);

        receivedView = (TextView) findViewById(R.id.tv_received);
        recycleView = (RecyclerView) findViewById(R.id.recycleview);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recycleView.getLayoutParams();
        // The list height is ScreenUtils.getScreenHeight() / 2.3, truncated to an int. For example, 2300 gives 1000.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() / 2.3);
        recycleView.setLayoutParams(layoutParams);
    }

    /**
     * The received amount, the coin unit and the coin-details link are shown only when is_receive
     * is 1. A new layout manager and a new adapter are created on every bind, and showPopupWindow() runs after
     * the list is filled.
     */
    private void bindDetails(RedOpenDetails redOpenDetails) {
        GlideUtils.loadRoundImage(context, iconView,  redOpenDetails.icon,3);
        formNameView.setText(context.getString(R.string.who_red_pocket, redOpenDetails.nickname));
        titleView.setText(redOpenDetails.des);
        if (redOpenDetails.is_receive == 1) {
            goldView.setText(String.valueOf(redOpenDetails.get_coin));
            goldView.setVisibility(View.VISIBLE);
            goldUnitView.setVisibility(View.VISIBLE);
            myGoldView.setVisibility(View.VISIBLE);
        } else {
            goldView.setVisibility(View.GONE);
            goldUnitView.setVisibility(View.GONE);
            myGoldView.setVisibility(View.GONE);
        }
        receivedView.setText(redOpenDetails.plan_message);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        detailsAdapter = new RedEnvelopeDetailsAdapter(context, redOpenDetails.max_user_id);
        recycleView.setAdapter(detailsAdapter);
        detailsAdapter.setList(redOpenDetails.list);
        showPopupWindow();
    }

    /**
     * Returns at once while isShowing() is true. Otherwise it stores the id and requests the details,
     * which are bound when the response arrives.
     */
    public void showWithId(int redEnvelopeId) {
        if (isShowing()) return;
        this.redEnvelopeId = redEnvelopeId;
        requestOpenList();
    }

    /**
     * my_gold opens the coin details screen through ARouterUtils with argument 1, and ic_close
     * dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_gold) {
            ARouterUtils.toIntegralDetailedActivity(1);
        }else if(id == R.id.ic_close){
            dismiss();
        }
    }


    @Override
    public void onDestroy() {
        // Disposing cancels an unfinished details request along with any other pending
        // subscription.
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }


}

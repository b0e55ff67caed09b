/*
 * Shows who is currently guarding the user and a paged list of past guardians. initData starts two
 * independent requests: page 1 of the history, and the current guard. The current-guard result
 * fills two circular avatars, a remaining-days label and a transformed background picture. History
 * paging always goes through requestData, which a boolean gate limits to one request in flight;
 * the refresh layout's refresh and load-more callbacks call it, and showPageData either replaces
 * or appends the adapter's list. The network callbacks use the views, adapter and userProvider
 * that initUI assigns.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.mine.R;
import com.evsato.mine.adapter.HistoryGuardAdapter;
import com.evsato.mine.entity.GuardingMePersonBean;
import com.evsato.mine.entity.GuardingMePersonHistroyBean;

import transform.BackgroundTransformation;

import java.util.List;

public class GuardFragment extends BaseMvpFragment implements View.OnClickListener {
    private String type;
    private RecyclerView recyclerView;
    private PageStateManager pageState;
    private HistoryGuardAdapter historyAdapter;
    protected UserProviderService userProvider;
    private ImageView addImage,headImage,bgImage;
    private TextView dayText;
    private LinearLayout downLayout;
    private RelativeLayout headLayout;
    /**
     * Latest current-guard result, null when nobody is guarding; onClick reads it to open the
     * guard's profile.
     */
    private GuardingMePersonBean guardingPerson;

    /**
     * The key is stored under "type", the same argument name initUI reads back.
     */
    public static GuardFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("type", key);
        GuardFragment fragment = new GuardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guard;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: both requests go straight through RetrofitManager and are added to
        // mCompositeDisposable so they share the fragment's disposal.
        return null;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initData() {
        requestData(true);

       mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class)
                .getGuardingMePerson().compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GuardingMePersonBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuardingMePersonBean> baseResponse) {
                        // Null data means nobody is guarding, so the else branch shows the add
                        // icon and the user's own avatar instead.
                        guardingPerson = baseResponse.getData();
                        String uri;
                        if (guardingPerson != null){
                            GlideUtils.loadCircleImage(mActivity, addImage, guardingPerson.getFrom_user_info().getIcon());
                            GlideUtils.loadCircleImage(mActivity, headImage, guardingPerson.getTo_user_info().getIcon());
                            // The label is the remaining-days string, a full-width colon, the day
                            // count and the day suffix, so 7 residue days gives
                            // "<remaining>：7<day>".
                            dayText.setText(getString(R.string.guarding_remaining)+ "："+guardingPerson.getResidue_days()+getString(R.string.day_txt2));
                            // uri feeds the background image, so it always matches the avatar
                            // shown in headImage's partner slot or the user's own avatar.
                            uri=guardingPerson.getFrom_user_info().getIcon();
                        }else{
                            dayText.setText(getString(R.string.currently_unguarded));
                            addImage.setImageResource(R.mipmap.me_sh_add_icon);
                            GlideUtils.loadCircleImage(mActivity, headImage, userProvider.getUserInfo().getIcon());
                            uri=userProvider.getUserInfo().getIcon();
                        }

                        // The transformation is applied as a bitmap transform, so the background
                        // image is the processed icon rather than the raw one; the arguments are
                        // passed as given.
                        MultiTransformation<Bitmap> multiTransformation= new MultiTransformation<Bitmap>(
                                new BackgroundTransformation(15,12));
                        // Loading through the application context ties the Glide request to the
                        // application lifecycle instead of this fragment's.
                        Glide.with(getContext().getApplicationContext())
                                .load(uri)
                                .dontAnimate()
                                .apply(RequestOptions.bitmapTransform(multiTransformation))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .dontAnimate()
                                .into(bgImage);
                    }

                    @Override
                    public void onFail(int error1, String msg) {
                        super.onFail(error1, msg);
                    }
                }));
    }

    /**
     * True while no history request is in flight: requestData clears it and both callbacks set it
     * back, so refreshes or load-mores fired during a pending request are dropped.
     */
    private boolean loading = true;

    public void requestData(boolean isRefresh) {
        if (loading) {
            loading = false;
            // A refresh always restarts at page 1; a load-more asks for the next page, so after
            // page 1 it requests page 2.
            if (isRefresh)
                mPage = 1;
            else
                mPage++;
            mCompositeDisposable.add(
                    RetrofitManager.getInstance()
                            .createUserApi(ApiService.class)
                            .getGuardingHistory(mPage)
                            .compose(RxUtil.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse<List<GuardingMePersonHistroyBean>>>() {
                                @Override
                                public void onSuccess(BaseResponse<List<GuardingMePersonHistroyBean>> pBaseResponse) {
                                    List<GuardingMePersonHistroyBean> beans =pBaseResponse.getData();
                                    loading = true;
                                    mSmartRefreshLayout.finishRefresh(true);
                                    mSmartRefreshLayout.finishLoadMore(true);
                                    // Load-more stays enabled only while the last page returned
                                    // items; an empty or null page turns it off.
                                    mSmartRefreshLayout.setEnableLoadMore(beans != null && beans.size() > 0);
                                    showPageData(mPage, beans);
                                }

                                @Override
                                public void onFail(int error, String msg) {
                                    super.onFail(error, msg);
                                    // The gate is reopened on failure too, otherwise no later
                                    // refresh or load-more could start.
                                    loading = true;
                                    mSmartRefreshLayout.finishRefresh();
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            })
            );
        }
    }

    /**
     * Counts a null list as zero items so both branches handle missing data the same way as an
     * empty list.
     */
    private void showPageData(int page, List<GuardingMePersonHistroyBean> data) {
        int mDataAmount = data == null ? 0 : data.size();
        // Page 1 replaces the whole list and hides downLayout when there are no records.
        if (page == 1) {
            // 刷新
            if (mDataAmount == 0) {
                downLayout.setVisibility(View.GONE);
            } else {
                downLayout.setVisibility(View.VISIBLE);
            }
            historyAdapter.setList(data);
        } else {
            // 加载更多
            if (mDataAmount > 0) {
                historyAdapter.addData(data);
            } else {
                // An empty later page steps mPage back, so with mPage 3 empty it returns to 2 and
                // the next load-more asks for page 3 again.
                --mPage;
            }
        }
    }


    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        mSmartRefreshLayout = getView(com.evsato.trend.R.id.refreshLayout);
        recyclerView = getView(com.evsato.mine.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        setRefreshListener();

        // The page-state view wraps the refresh layout; retry shows the content again, starts the
        // refresh animation and reloads page 1, and the loading gate drops any extra request made
        // while one is pending.
        pageState = PageStateManager.wrap(mSmartRefreshLayout, new PageStateCallback() {

            @Override
            public void onRetry(View view) {
                pageState.showContent();
                mSmartRefreshLayout.autoRefresh();
                requestData(true);
            }

        });
        historyAdapter =new HistoryGuardAdapter();

        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the user recorded as the giver in the tapped history row,
                // passing the id as a string.
                long uid=historyAdapter.getData().get(position).getFrom_user_id();
                ARouterUtils.toMineDetailActivity(uid + "");
            }
        });
        recyclerView.setAdapter(historyAdapter);
        // Needed by the current-guard callback when nobody is guarding, to show the user's own
        // avatar.
        userProvider = ARouterUtils.getService(UserProviderService.class);


        addImage =getView(com.evsato.mine.R.id.iv_add);
        addImage.setOnClickListener(this);
        downLayout=getView(com.evsato.mine.R.id.ll_down);
        headLayout=getView(com.evsato.mine.R.id.rl_head);
        headLayout.setOnClickListener(this);

        headImage=getView(com.evsato.mine.R.id.iv_head);
        bgImage=getView(com.evsato.mine.R.id.iv_bg);
        dayText=getView(com.evsato.mine.R.id.tv_day);

    }


    /**
     * 刷新加载更多
     */
    public void setRefreshListener() {
        // Both refresh-layout gestures route into requestData: load-more with false,
        // pull-to-refresh with true.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> GuardFragment.this.onLoadMore(refreshLayout)).setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // When offline no request is made: the error page is shown and the refresh is ended as
        // failed.
        if (!NetworkUtils.isConnected()) {
            pageState.showError(null);
            mSmartRefreshLayout.finishRefresh(false);
            return;
        }
        requestData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onClick(View v) {
        // Only the add image reacts here, and only when a guard with user info is loaded;
        // otherwise the tap does nothing.
        if (v.getId() == com.evsato.mine.R.id.iv_add) {
            if (guardingPerson!= null&& guardingPerson.getFrom_user_info()!=null) {
                ARouterUtils.toMineDetailActivity(guardingPerson.getFrom_user_info().getFrom_user_id() + "");
            }
        }
    }
}

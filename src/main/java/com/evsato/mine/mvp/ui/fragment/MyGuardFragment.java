/*
 * Lists the user's guardianship relations page by page and lets the user open one and release it.
 * It calls ApiService directly with no presenter, and each subscription goes into
 * mCompositeDisposable. loadGuardians keeps the page number in mPage and takes no new request
 * while one is pending, and showGuardians draws the answer. A first page with exactly one entry
 * shows a single top card with both avatars and the days left; any other first page fills the
 * list. A tap on a list row or the top card stores selectedGuardian and opens GuardianDetailPop.
 * Its release action confirms, calls secureGuard with that guardian's guard id and reloads from
 * page 1.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.ComfrimAndCanclePopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.MineGuardAdapter;
import com.evsato.mine.entity.GetGuardianBean;
import com.evsato.mine.entity.req.MineGuardianBean;
import com.evsato.mine.widget.pop.GuardianDetailPop;

import app.api.ApiService;

import transform.BackgroundTransformation;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyGuardFragment extends BaseMvpFragment implements View.OnClickListener {
    /**
     * Read from arguments in initUI; "watch" picks one empty-state text and any other value picks
     * the other.
     */
    private String type;

    private PageStateManager pageState;
    private RecyclerView recyclerView;
    private ImageView addImage;
    private ImageView headImage;
    private ImageView bgImage;
    private LinearLayout listLayout;
    private RelativeLayout topLayout;
    protected UserProviderService userService;

    private LinearLayout emptyLayout;
    private TextView emptyText;
    private TextView dayText;

    /**
     * True means no request is in flight: loadGuardians sets it false and both answer callbacks
     * set it back, so a call made while a request is pending is dropped.
     */
    private boolean requesting = true;
    private MineGuardAdapter guardAdapter;
    /**
     * Set only when the first page has exactly one entry, and read by the top card's click
     * handler.
     */
    private List<MineGuardianBean> guardians;
    /**
     * Set right before a detail popup opens and read by releaseGuardianship, so a release always
     * targets the last guardian shown.
     */
    private MineGuardianBean selectedGuardian;

    private void showReleaseConfirm() {
        ComfrimAndCanclePopWindow comfirmPopWindow = new ComfrimAndCanclePopWindow(
                mContext, getString(R.string.release_guardianship_tips), getString(R.string.common_confirm));
        comfirmPopWindow.setListener(new ComfrimAndCanclePopWindow.OnConfirmCancelListener() {
            @Override
            public void onBack() {

            }

            @Override
            public void onSure() {
                releaseGuardianship();
            }
        });
        comfirmPopWindow.showPopupWindow();
    }

    private void refreshGuardians(RefreshLayout refreshLayout) {
        // When offline, the refresh shows the error page and ends as failed without sending a
        // request.
        if (!NetworkUtils.isConnected()) {
            pageState.showError(null);
            mSmartRefreshLayout.finishRefresh(false);
            return;
        }
        loadGuardians(true);
    }

    public static MyGuardFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MyGuardFragment fragment = new MyGuardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showGuardians(int page, List<MineGuardianBean> data) {
        // A null list counts as size 0, so it takes the same paths as an empty one.
        int size = (data == null ? 0 : data.size());
        if (page == 1) {
            // Exactly one entry on page 1 uses the top card; the adapter is not updated on this
            // path.
            if (size == 1) {
                guardians = data;
                topLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);

                GlideUtils.loadCircleImage(mActivity, headImage, userService.getUserInfo().getIcon());
                GlideUtils.loadCircleImage(mActivity, addImage, guardians.get(0).getIcon());
                // Besides the two avatars, the guardian's icon is also loaded into bgImage through
                // a BackgroundTransformation.
                MultiTransformation multi = new MultiTransformation(new BackgroundTransformation(15, 12));
                Glide.with(getContext().getApplicationContext())
                        .load(guardians.get(0).getIcon())
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(multi))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()
                        .into(bgImage);

                // Built as label + "：" + days + unit; 7 days left gives
                // "<guarding_remaining>：7<day_txt2>".
                dayText.setText(getString(R.string.guarding_remaining) +
                        "：" + guardians.get(0).getResidue_days() +
                        getString(R.string.day_txt2));

            } else {
                listLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                guardAdapter.setList(data);
            }

            // Runs after the layout choice, so an empty first page shows the (empty) list with the
            // empty layout over it.
            if (size == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }

        } else {
            // Later pages append; an empty page moves mPage back, so the next load asks for the
            // same number again.
            if (size > 0) {
                guardAdapter.addData(data);
            } else {
                mPage--;
            }
        }
    }

    private void releaseGuardianship() {
        // Uses selectedGuardian's guard id; on success the list reloads from page 1 before the
        // toast.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class)
                .secureGuard(new GetGuardianBean(selectedGuardian.getGuard_id()))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        loadGuardians(true);

                        ToastUtil.showToast(getActivity(), getString(R.string.release_guardianship_success));
                    }
                }));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guard_mine;
    }

    public void initRefresh() {
        //上拉加载
        mSmartRefreshLayout
                .setOnLoadMoreListener(refreshLayout -> loadMoreGuardians(refreshLayout))
                .setOnRefreshListener(refreshLayout -> refreshGuardians(refreshLayout));
    }

    public void loadGuardians(boolean isRefresh) {
        if (requesting) {
            requesting = false;

            // mPage changes before the request: refresh sets 1, load more adds 1, and a failed
            // load more subtracts it again, so 2 becomes 3 and then 2 again.
            if (isRefresh) {
                mPage = 1;
            } else {
                mPage += 1;
            }

            mCompositeDisposable.add(RetrofitManager.getInstance()
                    .createUserApi(ApiService.class)
                    .getGuardingPersonList(mPage)
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            requesting = true;

                            // Hidden on every success; showGuardians shows it again for an empty
                            // first page.
                            emptyLayout.setVisibility(View.GONE);
                            mSmartRefreshLayout.finishRefresh(true);
                            mSmartRefreshLayout.finishLoadMore(true);
                            // Load more stays on only while the last page had entries, so one
                            // empty page turns it off until a later non-empty page.
                            mSmartRefreshLayout.setEnableLoadMore(response.getData() != null && ((List) response.getData()).size() > 0);
                            // The data is cast without a check, so the list items are assumed to
                            // be MineGuardianBean.
                            showGuardians(mPage, (List<MineGuardianBean>) response.getData());
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            requesting = true;
                            if (!isRefresh) {
                                // A refresh needs no rollback because it always sets mPage to 1.
                                mPage--;
                            }

                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A transport failure is handled as a failed answer, without a toast.
                            onFail(0, null);
                        }
                    }));
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // This id comes from com.evsato.trend.R, not this module's R.
        mSmartRefreshLayout = (SmartRefreshLayout) getView(com.evsato.trend.R.id.refreshLayout);
        listLayout = (LinearLayout) getView(R.id.ll_rcv);
        topLayout = (RelativeLayout) getView(R.id.rl_one);
        bgImage = (ImageView) getView(R.id.iv_bg);
        initRefresh();

        // Retry shows content again, starts the refresh animation and reloads page 1; the
        // requesting flag drops any second load started while the first is pending.
        pageState = PageStateManager.register(mSmartRefreshLayout, new PageStateCallback() {
            @Override
            public void onRetry(View view) {
                pageState.showContent();
                mSmartRefreshLayout.autoRefresh();
                loadGuardians(true);
            }
        });

        // Must be set before the first load's answer, since showGuardians reads the user's icon
        // from it.
        userService = ARouterUtils.getService(UserProviderService.class);
        addImage = (ImageView) getView(R.id.iv_add);
        headImage = (ImageView) getView(R.id.iv_head);
        emptyText = (TextView) getView(R.id.tv_empty);
        // type must be non-null here, so the fragment has to be built through newInstance with a
        // type.
        emptyText.setText(getString(type.equals("watch") ? R.string.guard_empty_tips : R.string.to_be_guarded_empty_tips));
        dayText = (TextView) getView(R.id.tv_day);

        emptyLayout = (LinearLayout) getView(R.id.ll_empty);

        recyclerView = (RecyclerView) getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        guardAdapter = new MineGuardAdapter();
        recyclerView.setAdapter(guardAdapter);
        guardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's guardian is stored before the popup so the release confirm acts on it;
                // onInfoClick reads the same position again for the user id.
                selectedGuardian = guardAdapter.getData().get(position);

                GuardianDetailPop pop = new GuardianDetailPop(mActivity);
                pop.setListener(new GuardianDetailPop.OnGuardianDetailListener() {
                    @Override
                    public void onJcshClick() {
                        showReleaseConfirm();
                    }

                    @Override
                    public void onInfoClick() {
                        ARouterUtils.toMineDetailActivity(guardAdapter.getData().get(position).getTo_user_id() + "");
                    }
                });
                pop.setGuardianInfo(selectedGuardian);
                pop.showPopupWindow();
            }
        });

        getView(R.id.rl_top).setOnClickListener(this);

        // The first load starts here because initData is empty.
        loadGuardians(true);
    }

    private void loadMoreGuardians(RefreshLayout refreshLayout) {
        loadGuardians(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_top) {
            // guardians is set only by a first page with exactly one entry, so this click expects
            // that state.
            selectedGuardian = guardians.get(0);

            GuardianDetailPop pop = new GuardianDetailPop(mActivity);
            pop.setListener(new GuardianDetailPop.OnGuardianDetailListener() {
                @Override
                public void onJcshClick() {
                    showReleaseConfirm();
                }

                @Override
                public void onInfoClick() {
                    ARouterUtils.toMineDetailActivity(selectedGuardian.getTo_user_id() + "");
                }
            });
            pop.setGuardianInfo(guardians.get(0));
            pop.showPopupWindow();
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used; all requests are made directly in this class.
        return null;
    }
}

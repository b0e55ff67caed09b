/*
 * Centre popup showing sign-in days and a top reward list. showData fills a four-column day grid
 * from a SignInBeanNew and lays the top list out in one row. Tapping a day makes it the only
 * checked day and calls signList with its date; the reply replaces the top list, top image and
 * title. Tapping the description icon on a top entry opens a shared IkonwPopWindow with that
 * entry's type and answer. Requests go into disposables, which are cleared on dismiss.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.SignNewAdapter;
import com.evsato.lib_common.adapter.SignTopAdapter;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 签到成功弹窗
 */
public class SignSuccessPopWindowNew extends BaseCenterPop {

    private SignNewAdapter signAdapter;
    private SignTopAdapter topAdapter;
    private TextView titleText;
    /**
     * The one day marked checked; it is unchecked when another day is tapped, so only one day is
     * highlighted at a time.
     */
    private SignInBeanNew.ListDTO selectedItem;
    private RecyclerView signRecycler;
    private RecyclerView topRecycler;
    /**
     * Built on the first description tap and reused after that.
     */
    private IkonwPopWindow ikonwPop;
    /**
     * Holds the signList requests so onDismiss can cancel them.
     */
    private final CompositeDisposable disposables;
    private TextView confirmButton;
    private ImageView closeButton;
    private ImageView topImage;
    private Context context;

    public SignSuccessPopWindowNew(Context context) {
        super(context);
        this.context = context;
        initViews();
        // Assigned after initViews, which does not touch it; loadSignList only runs once a day is
        // tapped.
        disposables = new CompositeDisposable();
    }

    private void initViews() {
        // Tapping outside does not close it; only the confirm button or the close icon does.
        setOutSideDismiss(false);
        signRecycler = findViewById(R.id.rcv_sign);
        titleText = findViewById(R.id.tv_title);
        topRecycler = findViewById(R.id.rcv_top);
        topImage = findViewById(R.id.iv_top);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        signAdapter = new SignNewAdapter();
        topAdapter = new SignTopAdapter();
        // Four days per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        signRecycler.setAdapter(signAdapter);
        signRecycler.setLayoutManager(gridLayoutManager);
    }

    public void showData(SignInBeanNew signInBean, int status) {
        // Status 2 shows the confirm button and hides the close icon. Any other status does the
        // reverse, and both buttons call dismiss().
        if (status == 2) {
            confirmButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
        // start_day goes to the adapter as the current day; the adapter decides what that marks.
        signAdapter.setCurrentDay(signInBean.getStart_day());
        signAdapter.setList(signInBean.getList());
        // Set again on each showData call, replacing the earlier listener and binding to that
        // call's signInBean list.
        signAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectedItem != null) {
                    selectedItem.isChecked = false;
                }
                selectedItem = signInBean.getList().get(position);
                selectedItem.isChecked = true;
                // A full refresh redraws both the unchecked row and the newly checked row.
                signAdapter.notifyDataSetChanged();
                // The tapped day's date selects the data, e.g. tapping position 2 sends
                // list.get(2).date.
                loadSignList(selectedItem.date);
            }
        });

        //底部数据设置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                Math.max(1, signInBean.getTop_list().size()));
        // The top grid span equals the top_list size, which puts every entry in one row. An empty
        // list falls back to span 1, since GridLayoutManager rejects span 0.
        topRecycler.setAdapter(topAdapter);
        topRecycler.setLayoutManager(gridLayoutManager);
        topAdapter.setList(signInBean.getTop_list());
        topAdapter.addChildClickViewIds(R.id.iv_desc);
        topAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_desc) {
                    // Reads topAdapter's current data rather than signInBean, so after
                    // loadSignList replaces the list the position still matches the entry shown.
                    SignInBeanNew.TopListDTO topListDTO = topAdapter.getData().get(position);
                    if (ikonwPop == null) {
                        ikonwPop = new IkonwPopWindow(getContext());
                    }
                    ikonwPop.setContent(topListDTO.getType(), topListDTO.getAnswer());
                    ikonwPop.showPopupWindow();
                }
            }
        });
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_sign_sucess_new);
    }

    @Override
    public void onDismiss() {
        // clear disposes every pending signList request, so a reply arriving after dismissal does
        // not update the views.
        super.onDismiss();
        disposables.clear();
    }

    /**
     * Replaces the top list for the chosen day. The span is rebuilt from the new size, e.g. three
     * entries give span 3 in one row and an empty list gives span 1.
     */
    private void loadSignList(String dayText) {
        ResponseObserver<BaseResponse<SignInBeanNew>> observer = new ResponseObserver<BaseResponse<SignInBeanNew>>() {
            @Override
            public void onSuccess(BaseResponse<SignInBeanNew> response) {
                //底部数据设置
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                        Math.max(1, response.getData().getTop_list().size()));
                topRecycler.setAdapter(topAdapter);
                topRecycler.setLayoutManager(gridLayoutManager);
                topAdapter.setList(response.getData().getTop_list());
                // Switches to the detail header image once a day's data has loaded.
                topImage.setImageResource(R.mipmap.sign_ly_qd_top_detail_img);
                String title = response.getData().title;
                // An empty or null title hides the text view instead of leaving a blank line.
                if (!TextUtils.isEmpty(title)) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(title);
                } else {
                    titleText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int resultCode, String message) {
                super.onFail(resultCode, message);
            }
        };
        // subscribeWith returns the observer itself, which goes into disposables so onDismiss can
        // cancel it.
        disposables.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .signList(dayText)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(observer));
    }
}

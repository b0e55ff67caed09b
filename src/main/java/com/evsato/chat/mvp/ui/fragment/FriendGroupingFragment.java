/*
 * Builds a tabbed pager of friend groups from a JSON list of group names saved per user, creating
 * one child fragment per name with its index as the group id. If no names are saved, no tabs are
 * built until the user confirms names in the edit popup. Confirming sends three names to the
 * server, saves them locally under the same key, and then builds the tabs or renames the existing
 * ones.
 */
package com.evsato.chat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.chat.widget.pop.EditGroupNamePopWindow;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.UpdateChatGroupRequestBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分组
 */
@Router(uri = "/chat/FriendGroupingFragment")
public class FriendGroupingFragment extends BaseMvpFragment implements View.OnClickListener {


    private CustomTabLayout tabLayout;
    private ViewPager2 viewPager;
    private ChildFragmentVp2Adapter fragmentAdapter;
    /**
     * Supplies the user id that prefixes the storage key for the group-name JSON, shared with the
     * child fragments.
     */
    UserProviderService userProvider;
    private EditGroupNamePopWindow editPopWindow;


    @Override
    protected int getLayout() {
        return R.layout.fragment_friend_group;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the edit icon is handled: it opens a popup for the three group names, and the
        // keyboard is hidden again when the popup closes.
        if (id == R.id.iv_edit) {
            editPopWindow = new EditGroupNamePopWindow(getActivity());
            editPopWindow.setConfirmListener(new EditGroupNamePopWindow.ConfirmListener() {
                @Override
                public void onConfirm(String name0, String name1, String name2) {
                    // The popup's three fields are forwarded in the same order, so name0 becomes
                    // the first group's name.
                    updateGroupNames(name0, name1, name2);
                }
            });
            editPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    KeyboardUtils.hideSoftInput(mActivity.getWindow());
                }
            });
            editPopWindow.showPopupWindow();
        }
    }


    @Override
    protected void initData() {
        // Tabs are built in initData because it reads userProvider, which initUI resolves first.
        initGroupTabs();
    }


    @Override
    public void initUI(Bundle savedInstanceState) {
        userProvider = ServiceLocator.build(UserProviderService.class).getService();
        tabLayout = (CustomTabLayout) getView(R.id.tabLayout);
        viewPager = (ViewPager2) getView(R.id.vp);
        getView(R.id.iv_edit).setOnClickListener(this);
    }

    private void initGroupTabs() {
        // Returns without building tabs when no names are saved, leaving a tab count of zero that
        // updateGroupNames later checks.
        String groupFreid = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "group_friend");
        if (TextUtils.isEmpty(groupFreid)) return;
        List<String> titles = new Gson().fromJson(groupFreid, new TypeToken<List<String>>() {
        }.getType());

        List fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(FriendGroupingChildFragment.newInstance(i));
        }
        fragmentAdapter = new ChildFragmentVp2Adapter(this, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // The limit is one more than the page count, for example 4 for three groups, so every
        // child page stays alive and keeps receiving move events and SDK updates.
        viewPager.setOffscreenPageLimit(titles.size() + 1);//预加载
        viewPager.setCurrentItem(0);

        // The mediator asks setupTab for each page index, and each tab title comes from the same
        // saved list that set the page count.
        CustomTabLayoutMediator tabLayoutMediator = new CustomTabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            setupTab(titles, tab, position);
        });
        tabLayoutMediator.attach();//执行绑定操作
    }

    private void setupTab(List<String> titles, CustomTabLayout.CustomTab tab, int position) {
        // Inflated without a parent, so the layout's root layout parameters are not applied before
        // it becomes the tab's custom view.
        @SuppressLint("InflateParams") TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_text2, null);
        textView.setText(titles.get(position));
        tab.setCustomView(textView);
        tab.view.setBackground(null);
        tab.view.setOnLongClickListener(FriendGroupingFragment::onTabLongClick);
        tab.view.setPadding(0, 0, 0, 0);
    }

    /**
     * Returning true consumes the long press so nothing else reacts to it on a tab.
     */
    private static boolean onTabLongClick(View view) {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 更新三个分组的名字
     */
    private void updateGroupNames(String name1, String name2, String name3) {
        // The request carries the three names in order. On success the same order is saved as the
        // JSON list that initGroupTabs and the child fragments' move picker read.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .updateGroupMembers(new UpdateChatGroupRequestBean(name1, name2, name3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        editPopWindow.dismiss();
                        List<String> groups = new ArrayList<>();
                        groups.add(name1);
                        groups.add(name2);
                        groups.add(name3);
                        MMKVUtils.getInstance().encode(userProvider.getUserId() + "group_friend", new Gson().toJson(groups));

                        // A first rename builds the tabs; later ones rename them.
                        if (tabLayout.getTabCount() == 0) {
                            initGroupTabs();
                        } else {
                            tabLayout.getTabAt(0).setText(name1);
                            tabLayout.getTabAt(1).setText(name2);
                            tabLayout.getTabAt(2).setText(name3);
                        }
                        KeyboardUtils.hideSoftInput(mActivity.getWindow());

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the popup open and leaves both the stored names
                        // and the tabs unchanged.
                        toastTip(getString(com.evsato.lib_common.R.string.connection_failure));
                    }
                }));
    }

}

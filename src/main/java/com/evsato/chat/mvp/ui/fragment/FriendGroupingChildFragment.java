/*
 * Shows the members of one friend group, picked by the index the parent passes in, as a list
 * sorted with pinned members first and then by latest chat time. Loading is gated on the IM SDK:
 * after its main process reports init complete, recent contacts are queried and then the group's
 * members are fetched from the server and merged with those contacts' times. Long-pressing a
 * member opens a popup to pin, unpin, delete or move them; each server call refreshes the list on
 * success. Moves are broadcast on RxBus so sibling tabs drop or reload the member, and incoming
 * messages or recent-contact changes re-sort the cached list.
 */
package com.evsato.chat.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.evsato.chat.R;
import com.evsato.chat.adapter.ChatGroupAdapter;
import com.evsato.chat.uikit.P2PMessageActivity;
import com.evsato.chat.widget.MLinearLayoutManager;
import com.evsato.chat.widget.pop.GoupMovePopWindow;
import com.evsato.chat.widget.pop.GoupSetPopWindow;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.ChatGroupMemberBean;
import com.evsato.lib_common.entity.ChatGroupRequestBean;
import com.evsato.lib_common.event.ChatGroupEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Router(uri = "/chat/FriendGroupingFragmentChild")
public class FriendGroupingChildFragment extends BaseMvpFragment implements View.OnClickListener {


    /**
     * Resolved in initUI and used to build the per-user storage key that holds the JSON list of
     * group names.
     */
    UserProviderService userProvider;
    private RecyclerView recyclerView;
    private MLinearLayoutManager layoutManager;
    ChatGroupAdapter adapter;
    private TextView emptyView;
    GoupSetPopWindow setPopWindow;
    GoupMovePopWindow movePopWindow;
    private Observer messageObserver;

    /**
     * Replaced by refreshList only when the server returns a non-empty list; an empty or null
     * reply leaves the previous members here.
     */
    private List<ChatGroupMemberBean> groupMembers = new ArrayList<>();//后台返回的正常分组内的队员
    /**
     * Raw list of RecentContact from the IM SDK; its contact ids are matched against member user
     * ids to copy chat times onto members.
     */
    List recentContacts = new ArrayList<>();
    /**
     * Index of the group this tab shows; it is sent as the group id in every server request and
     * compared with the group id on RxBus events.
     */
    public int position = 0;//哪个分组

    @Override
    protected int getLayout() {
        return R.layout.fragment_chat;
    }


    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }


    /**
     * Order matters: initMessageObserver must create messageObserver before registerObservers
     * passes it to the SDK, while recentContactObserver already exists as a field initializer.
     */
    @Override
    protected void initData() {
        initMessageObserver();
        registerObservers(true);
        requestMessages(false);
    }


    @Override
    public void initUI(Bundle savedInstanceState) {
        // The index comes from the bundle built in newInstance and falls back to group 0 when the
        // fragment is created without arguments.
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
        userProvider = ServiceLocator.build(UserProviderService.class).getService();
        recyclerView = (RecyclerView) getView(R.id.rv_message);

        emptyView = (TextView) getView(R.id.emptyBg);
        emptyView.setText(getString(R.string.no_news_yet));
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.iv_message_empty_view);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        layoutManager = new MLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (((SimpleItemAnimator) recyclerView.getItemAnimator()) != null)
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatGroupAdapter();
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a one-to-one chat with the tapped member, using the adapter's current data
                // so the index matches what is on screen.
                P2PMessageActivity.start(FriendGroupingChildFragment.this.getActivity(), FriendGroupingChildFragment.this.adapter.getData().get(position).getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null, 0);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final ChatGroupMemberBean chatGroupMemberBean = FriendGroupingChildFragment.this.adapter.getData().get(position);
                //弹出对话框
                setPopWindow = new GoupSetPopWindow(getActivity(), chatGroupMemberBean);
                setPopWindow.setOperationListener(new GoupSetPopWindow.OperationListener() {
                    @Override
                    public void onOperation(int op) {
                        // The popup reports its action as a code: 3 unpins, 4 pins, 1 deletes from
                        // this group and 2 opens the move-to-group picker.
                        if (op == 3) {
                            removeTopGroupMember(position);
                        } else if (op == 4) {
                            toTopGroupMember(position);
                        } else if (op == 1) {//删除
                            removeGroupMember(position);
                        } else if (op == 2) {//移到分组
                            setPopWindow.dismiss();
                            // Group names are stored as a JSON string array under the user id plus
                            // a fixed suffix; if nothing is stored the move picker is not shown.
                            String groupFriend = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "group_friend");
                            if (TextUtils.isEmpty(groupFriend)) return;
                            List<String> groups = new Gson().fromJson(groupFriend, new TypeToken<List<String>>() {
                            }.getType());
                            List newGroups = new ArrayList<String>();
                            // The picker lists every group except this one, so with groups
                            // ["A","B","C"] and position 1 it offers ["A","C"].
                            for (int i = 0; i < groups.size(); i++) {
                                if (FriendGroupingChildFragment.this.position != i) newGroups.add(groups.get(i));
                            }

                            movePopWindow = new GoupMovePopWindow(getActivity(), newGroups, chatGroupMemberBean.getNickname());
                            movePopWindow.setMoveListener(new GoupMovePopWindow.MoveListener() {
                                @Override
                                public void onMove(String group) {
                                    // The chosen name is mapped back to its index in the full
                                    // list, so picking "C" above sends group id 2; with duplicate
                                    // names indexOf picks the first match.
                                    int groupId = groups.indexOf(group);
                                    addGroupMember(groupId, chatGroupMemberBean.getUser_id());
                                }
                            });
                            movePopWindow.showPopupWindow();

                        }

                    }
                });
                setPopWindow.showPopupWindow();

                return false;
            }
        });
        // Listens for group-change events posted by any tab, including this one, so a member moved
        // elsewhere can disappear here.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(ChatGroupEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onChatGroupEvent(event)));

    }


    /**
     * Sends the member to another group; Long.parseLong throws NumberFormatException if the user
     * id is not numeric. On success this tab reloads and the event tells the target tab (same
     * group id) to reload and this tab to drop the member.
     */
    final void addGroupMember(int groupId, String id) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .addGroupMembers(new ChatGroupRequestBean(groupId, Long.parseLong(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        toastTip(getString(R.string.add_successfully));
                        loadGroupMembers(recentContacts);
                        RxBus.getDefault().post(new ChatGroupEvent(1094, groupId, id));
                        movePopWindow.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }
                }));

    }

    /**
     * Pins the member at the given adapter index within this group (this.position), then reloads
     * the list so the server's new sort value reorders it.
     */
    final void toTopGroupMember(int position) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .toTopGroupMembers(new ChatGroupRequestBean(this.position, Long.parseLong(adapter.getData().get(position).getUser_id())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        loadGroupMembers(recentContacts);
                        setPopWindow.dismiss();

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    /**
     * Unpins the member at the given adapter index, mirroring toTopGroupMember with the opposite
     * server call and the same reload on success.
     */
    final void removeTopGroupMember(int position) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .removeTopGroupMembers(new ChatGroupRequestBean(this.position, Long.parseLong(adapter.getData().get(position).getUser_id())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        loadGroupMembers(recentContacts);
                        setPopWindow.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Deletes the member at adapter index p from this group; on success it removes the same index
     * from groupMembers locally and re-sorts instead of fetching again.
     */
    final void removeGroupMember(int p) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .removeGroupMembers(new ChatGroupRequestBean(position, Long.parseLong(adapter.getData().get(p).getUser_id())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        toastTip(getString(R.string.removed_successful));
                        groupMembers.remove(p);
                        refreshList(groupMembers,recentContacts);
                        setPopWindow.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Fetches this group's members and hands them to refreshList together with the recent-contact
     * list passed in, which supplies the chat times used for sorting.
     */
    final void loadGroupMembers(List recentMgs) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .getGroupMembers(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse<List<ChatGroupMemberBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ChatGroupMemberBean>> listBaseResponse) {
                        refreshList(listBaseResponse.getData(), recentMgs);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Event type 1094 with this tab's group id means a member was added here, so members are
     * reloaded after a 250 ms delay. Any other event removes the matching user from this list,
     * which is how the source tab of a move drops the member.
     */
    private void onChatGroupEvent(ChatGroupEvent event) {
        if (event.type == 1094 && event.groupId == position) {
            requestMessages(true);
        } else {
            boolean remove = groupMembers.removeIf(member -> matchesUser(event, member));
            if (remove) {
                if (groupMembers != null && groupMembers.size() > 0) {
                    adapter.setList(groupMembers);
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Matches on user id with TextUtils.equals, so two nulls also count as equal.
     */
    private static boolean matchesUser(ChatGroupEvent event, ChatGroupMemberBean member) {
        return TextUtils.equals(member.getUser_id(), event.userId);
    }

    /**
     * Copies each recent contact's time onto the member with the same user id, then sorts and
     * shows the list. Members without a recent contact keep whatever time they already had. An
     * empty or null data list only switches to the empty view.
     */
    private void refreshList(List<ChatGroupMemberBean> data, List recentContact) {
        if (data != null && data.size() > 0) {
            groupMembers = data;
            int size = groupMembers.size();
            if (recentContact != null && recentContact.size() > 0) {
                for (RecentContact rc : (List<RecentContact>) recentContact) {//最近聊天记录的队员
                    for (int i = 0; i < size; i++) {
                        if (rc.getContactId().equals(groupMembers.get(i).getUser_id())) {
                            groupMembers.get(i).time = rc.getTime();
                        }
                    }
                }
            }


            Collections.sort(groupMembers, memberComparator);
            adapter.setList(groupMembers);

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: sort values 0 and 2 give XOR true and isContact1 false, so it returns 1 and the
     * second member comes first. With both sorts 0 and times 100 and 200, time is -100, so it
     * returns 1 and the 200 entry comes first.
     */
    private static final Comparator memberComparator = (Comparator<ChatGroupMemberBean>) (o1, o2) -> {
        // members with a positive sort come first; otherwise the newer time comes first.
        boolean isContact1 = o1.sort > 0;
        boolean isContact2 = o2.sort > 0;
        if (isContact1 ^ isContact2) {
            return isContact1 ? -1 : 1;
        }
        // Only the sign of the difference is used, so equal times return 0 and keep their relative
        // order under the stable Collections.sort.
        long time = o1.time - o2.time;

        return time == 0 ? 0 : (time > 0 ? -1 : 1);
    };

    /**
     * Registers or unregisters both SDK observers with the same instances. Unregistering also
     * nulls the fields, so it must be the last call on them, as in onDestroy.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);
        service.observeRecentContact(recentContactObserver, register);
        if (!register) {
            messageObserver = null;
            recentContactObserver = null;
        }
    }


    /**
     * Factory used by the parent pager; the index stored under "position" is what initUI reads
     * back.
     */
    public static FriendGroupingChildFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        FriendGroupingChildFragment fragment = new FriendGroupingChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the SDK observers so they no longer call refreshList on this fragment after
        // it is destroyed.
        registerObservers(false);
    }

    private boolean visibleToUser;//此页面是否显示

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser) return;
        if (!isAdded()) return;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.visibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (!isAdded()) return;
    }

    private void initMessageObserver() {
        // Any non-empty batch of received messages triggers a re-sort of the cached members with
        // the cached recent contacts; no new data is fetched.
        messageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                if (CommonUtil.isEmpty(messages)) {
                    return;
                }
                refreshList(groupMembers, recentContacts);//重新绑定数据
            }
        };
    }

    boolean initialized = false;

    /**
     * 等主进程初始化完成后再请求最近联系人
     */
    private void observeMainProcessInit() {
        if (initialized) return;
        // Registers a one-shot listener: the callback unregisters itself first, so a later
        // init-complete notification does not query contacts again.
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(new Observer<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(this, false);
                if (initialized) return;


                //请求最近聊天记录
                NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // Any code other than 200, or a null list, stops here, so the group
                        // members are not loaded through this path.
                        if (code != 200 || recents == null) {
                            return;
                        }


                        // The recent contacts are cached first because later refreshes from
                        // observers and server calls reuse them for sorting.
                        recentContacts = recents;
                        loadGroupMembers(recentContacts);
                    }
                });
            }
        }, true);

    }

    /**
     * Posts the init check to the main looper, with no delay on first load and 250 ms when
     * reloading after an add event.
     */
    private void requestMessages(boolean delay) {
        if (initialized) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> observeMainProcessInit(), delay ? 250 : 0);
    }


    /**
     * Created at construction, unlike messageObserver, so it is non-null when initData registers
     * it.
     */
    Observer recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            onRecentContactChanged(recentContacts);
        }
    };

    private void onRecentContactChanged(List<RecentContact> recentContactList) {
        // Replaces the cached recent contacts with the SDK's latest list before re-sorting, so
        // later server reloads also use these times.
        recentContacts = recentContactList;
        refreshList(groupMembers, recentContacts);
    }

}

/*
 * Lets the user type a key, sends it to the presenter's searchHome, and shows the single result it
 * gets back. onClick starts the search. onResultSearched fills the result views and hides the
 * input row and search button. Later clicks on the chat button or the user card read the user id
 * from the stored searchResult to open a chat or profile screen. The list, message and accost
 * callbacks of SearchView are passed straight to SearchViewUpdates.
 */
package com.evsato.home.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.home.R;
import com.evsato.home.entity.dto.HomeSearchResult;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

import app.mvp.SearchView;
import app.mvp.SearchViewUpdates;

import app.presenter2.AccostPresenter;

public class UserSearchActivity extends BaseMvpActivity<SearchView, AccostPresenter> implements View.OnClickListener, SearchView {

    private ImageView headImage;
    private TextView nicknameText;
    private TextView sexText;
    private EditText searchInput;
    private TextView resultTips;
    private View searchButton;
    private View userInfoLayout;
    private View inputLayout;

    /**
     * Last result given to onResultSearched, kept so later clicks on the chat button or user card
     * can read its user id; null until a search returns, and null again if the presenter reports a
     * null result.
     */
    private HomeSearchResult searchResult;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().setTitle(getString(R.string.common_search)).showBack(true).build();
        inputLayout = findViewById(R.id.input_layout);
        searchInput = findViewById(R.id.search_input);
        userInfoLayout = findViewById(R.id.user_info_layout);
        resultTips = findViewById(R.id.result_tips);
        searchButton = findViewById(R.id.search);
        nicknameText = findViewById(R.id.nickname);
        sexText = findViewById(R.id.iv_sex);
        headImage = findViewById(R.id.head);
        // Opens the keyboard on the input at once, so the user can type without tapping the field
        // first.
        KeyboardUtils.showSoftInput(searchInput);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showSearchError(String error){
    }
    @Override
    public void onHistoryLoaded(List list){
        SearchViewUpdates.onListFound(this, list);
    }

    @Override
    public void onMsgSearched(String msgContent,MsgCheckDto result){
        SearchViewUpdates.onMsgFound(this, msgContent, result);
    }

    @Override
    public void onAccostSearched(int customType, AccostDto accostDto){
        SearchViewUpdates.onAccostFound(this, customType, accostDto);
    }

    @Override
    public void onResultSearched(HomeSearchResult result) {
        // Stored before the null check, so a null result also drops any earlier user and turns the
        // chat and profile clicks into no-ops.
        searchResult = result;
        if (result != null) {
            resultTips.setText(result.msg);
            resultTips.setVisibility(View.VISIBLE);
            // Only is_find equal to 1 shows the user card; any other value shows just the message
            // in resultTips.
            if (result.is_find == 1) {
                GlideUtils.loadCircleImage(this, headImage, result.info.getIcon());
                nicknameText.setText(result.info.getNickname());
                CommonUtil.setSexAndAge(mContext, result.info.getSex(), String.valueOf(result.info.getAge()), sexText);
                userInfoLayout.setVisibility(View.VISIBLE);
            } else {
                userInfoLayout.setVisibility(View.GONE);
            }
        } else {
            userInfoLayout.setVisibility(View.GONE);
        }
        // Runs for every outcome, null included, so after one search the input and button stay
        // hidden and no second search can be started from this screen.
        inputLayout.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search) {
            final String key = searchInput.getText().toString();
            // An empty key only shows a toast; no request is sent.
            if (TextUtils.isEmpty(key)) {
                toastTip(getString(R.string.input_content));
                return;
            }
            p.searchHome(key);
        } else if (id == R.id.iv_start_chat) {
            // Needs a stored result with info and a user id above zero, so an id of 0 leaves the
            // click doing nothing; the id is turned into a string for the router.
            if (searchResult != null && searchResult.info != null && searchResult.info.getUser_id() > 0) {
                ARouterUtils.toChatP2PActivity(searchResult.info.getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        } else if (id == R.id.user_info_layout) {
            if (searchResult != null && searchResult.info != null && searchResult.info.getUser_id() > 0) {
                ARouterUtils.toMineDetailActivity(String.valueOf(searchResult.info.getUser_id()));
            }

        }
    }

    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, UserSearchActivity.class));
    }

    @Override
    public AccostPresenter initPresenter() {
        return new AccostPresenter();
    }

}

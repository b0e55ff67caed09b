/*
 * Lists the user's recorded voice greetings of the VOICE accost type and lets the user play,
 * retitle, delete and add them. The presenter p fills the list through onItemsLoaded.
 * onTypeChanged writes a new title into one row and onTotalLoaded removes one row, and each of the
 * load and remove callbacks switches between the list with its hint and the empty text. Tapping a
 * row opens an edit popup, long-pressing opens a delete confirmation backed by
 * DeleteVoiceListener, and the add button opens AccostRecordToAddActivity for a result that can
 * trigger a reload. A single MediaPlayer is reused for every clip and released in onDestroy.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.widget.pop.CustomEditPopWindow;
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.AccostVoiceAdapter;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;

import java.util.List;

import app.mine.view.MineListView;
import mine.listener.AccostRecordEditListener;
import app.account.presenter.AccostSettingPresenter;

@Router(uri = "/mine/AccostRecordToMyActivity")
public class AccostRecordToMyActivity extends BaseMvpActivity<MineListView, AccostSettingPresenter> implements MineListView, View.OnClickListener {

    @Override
    protected int getLayout() {
        return R.layout.act_accost_record_tomy;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }

    /**
     * Package-private so DeleteVoiceListener can read the row data by position when the user
     * confirms a deletion.
     */
    AccostVoiceAdapter adapter;

    private TextView hintView;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView addRecordButton;
    /**
     * Count of loaded voices, set from a non-empty load and after each removal; onClick compares
     * it with the limit of nine and passes it to the add screen as accostSize.
     */
    private int voiceCount = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(com.evsato.lib_common.R.string.my_voice))
                .build();
        // The toolbar background is set after the builder runs, so it replaces whatever colour the
        // builder applied.
        findViewById(R.id.base_tool_bar).setBackgroundColor(getResources().getColor(R.color.color_14ffffff));

        hintView = findViewById(R.id.ar_top_hint);
        recyclerView = findViewById(R.id.recy);
        emptyView = findViewById(R.id.accost_setting_empty);
        addRecordButton = findViewById(R.id.add_record);
    }

    /**
     * Request code for the add screen; onClick passes the same value, 10000, so onActivityResult
     * can recognise that screen's result.
     */
    private final int requestCode = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only for an OK result from this request code whose status extra is 0; a
        // missing status extra also counts as 0 because 0 is the default.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            if (data.getIntExtra("status", 0) == 0) {
                p.loadAccostSettings(AccostType.VOICE);
            }
        }
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onItemsLoaded(final List list) {
        // A null or empty list shows only the empty text and hides the hint and the list.
        if (list != null && list.size() > 0) {
            voiceCount = list.size();
            adapter.setList(list);
            hintView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTypeChanged(int position) {
        // Applies editedTitle, the value saveVoiceTitle last stored, to the bean at this position
        // and redraws only that row.
        AccostSettingListBean bean = adapter.getData().get(position);
        bean.title = editedTitle;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onTotalLoaded(int position) {
        // The row is removed from the adapter's backing list and then announced with
        // notifyItemRemoved so the removal animates; for example, deleting one of 9 voices drops
        // voiceCount to 8, and adding is allowed again.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        adapter.getData();
        voiceCount = adapter.getData().size();
        if (adapter.getItemCount() > 0) {
            hintView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        hintView.setText(getString(R.string.click_and_long_press_bubble_tips));
        emptyView.setText(getString(R.string.no_voice_go_to_record));
        hintView.setVisibility(View.GONE);
        // The adapter starts with null data and is filled later by setList in onItemsLoaded.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addRecordButton.setOnClickListener(this);
        p.loadAccostSettings(AccostType.VOICE);
        adapter = new AccostVoiceAdapter(null);
        // Only taps on these three child views reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_editor, R.id.tvContent, R.id.ll_voice);
        recyclerView.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(recyclerView);

        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * The edit icon or the text opens a popup prefilled with the current title and capped at 60
     * characters, with AccostRecordEditListener bound to this bean and position. Tapping the voice
     * area plays the item's url only when it is non-empty. A null item ends the handler.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        AccostSettingListBean listBean = this.adapter.getItem(position);
        if (null == listBean) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_editor || id == R.id.tvContent) {
            CustomEditPopWindow inputPopWindow = new CustomEditPopWindow(this);
            inputPopWindow.setText(listBean.title);
            inputPopWindow.setMaxLength(60);
            inputPopWindow.setTitle(getString(R.string.voice_note));
            inputPopWindow.setListener(new AccostRecordEditListener(this, inputPopWindow, listBean, position));
            inputPopWindow.showPopupWindow();
        } else if (id == R.id.ll_voice) {
            final String url = listBean.url;
            if (!TextUtils.isEmpty(url)) {
                playVoice(url, position);
            }
        }
    }

    private String editedTitle;

    /**
     * Stores the popup text in editedTitle. Empty text resets editedTitle to the bean's current
     * title and sends no request. Otherwise the bean's title is changed locally before the update
     * request, so the bean sent already carries the new title; typing Hi sets both editedTitle and
     * bean.title to Hi and sends bean.id with this position.
     */
    public void saveVoiceTitle(final CustomEditPopWindow inputPopWindow, AccostSettingListBean bean, int position) {
        editedTitle = inputPopWindow.getText();
        if (TextUtils.isEmpty(editedTitle)) {
            editedTitle = bean.title;
            return;
        }

        bean.title = inputPopWindow.getText();
        p.updateAccostSetting(bean.id, position, AccostType.VOICE, bean);
    }

    /**
     * Items with is_show 0 get a toast and no dialog. Other items get a confirmation popup whose
     * confirm action is a DeleteVoiceListener bound to the position pressed now. Every branch
     * returns false.
     */
    private boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        if (null != adapter.getData().get(position)) {
            if (adapter.getData().get(position).is_show == 0) {//审核中的和审核未通过的不能删除
                toastTip(getString(R.string.approval_failed_and_deletion_not_allowed));
                return false;
            }
            CustomGrayPopWindow popWindow = new CustomGrayPopWindow(this);
            popWindow.setListener(new DeleteVoiceListener(this, position));
            popWindow.setContent(getString(R.string.sure_delete_this_voice));
            popWindow.setSureText(getString(R.string.common_confirm));
            popWindow.showPopupWindow();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_record) {
            // The list is capped at nine voices: with voiceCount 9 or more only a toast is shown.
            // The add screen receives the current count and status 0.
            if (voiceCount >= 9) {
                toastTip(getString(R.string.max_add_accost_voice_tips));
                return;
            }
            Intent intent = new Intent(this, AccostRecordToAddActivity.class);
            intent.putExtra("accostSize", voiceCount);
            intent.putExtra("status", 0);
            AccostRecordToMyActivity.this.startActivityForResult(intent, 10000);
        }
    }


    private MediaPlayer mediaPlayer;

    /**
     * One player is created on first use and reset before each new source, so tapping another row
     * replaces the clip that was playing. prepareAsync returns at once and playback starts later
     * in onPrepared. An exception while setting up is printed and the tap has no further effect.
     */
    private void playVoice(String url, int position) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener((MediaPlayer mp) -> onPrepared(position, mp));
            mediaPlayer.setOnCompletionListener(mediaPlayer -> onCompletion(mediaPlayer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop throws IllegalStateException in states that do not allow it; catching it lets
        // release still run.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
        }
    }

    /**
     * The adapter marks this row as playing only once preparation finishes, so the row animation
     * starts together with the audio.
     */
    private void onPrepared(int position, MediaPlayer mp) {
        adapter.updatePlayingPosition(position);
        mp.start();
    }

    /**
     * When a clip ends, the player is paused and the current row animation is stopped.
     */
    private void onCompletion(MediaPlayer player) {
        this.mediaPlayer.pause();
        adapter.stopCurrentAnimation();
    }
}

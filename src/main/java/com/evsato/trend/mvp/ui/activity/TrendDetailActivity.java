package com.evsato.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bus.RxBus;

import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.Utils;
import com.evsato.trend.R;
import com.evsato.trend.mvp.ui.fragment.TrendCommentFragment;
import com.evsato.trend.other.CommentEvent;

import java.util.List;

import app.trend.presenter.CirclePresenter;
import contract.NoticeView;

/**
 * One post: its author, time and text, its comments (TrendCommentFragment), and a box to comment
 * on it. Tapping a comment makes the next comment a reply to it. Opened with the post as
 * "circle".
 */
public class TrendDetailActivity extends BaseMvpActivity<NoticeView, CirclePresenter> implements NoticeView, View.OnClickListener {
    private CircleBean circle;
    private EditText editText;
    /** The comment the next text replies to, 0 for a comment on the post. */
    private int replyId;

    public static void start(Context context, CircleBean circle) {
        Intent intent = new Intent(context, TrendDetailActivity.class);
        intent.putExtra("circle", circle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trend_detail;
    }

    @Override
    public CirclePresenter initPresenter() {
        return new CirclePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.trend_detail)).build();
        circle = (CircleBean) getIntent().getSerializableExtra("circle");
        ((TextView) findViewById(R.id.tv_name)).setText(circle.getNickname());
        ((TextView) findViewById(R.id.tv_time)).setText(circle.getCreated_at());
        ((TextView) findViewById(R.id.tv_content)).setText(circle.getContent());
        editText = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, TrendCommentFragment.newInstance(circle.getBlog_id(), circle.getUser_id()))
                    .commit();
        }
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommentEvent.class)
                .subscribe(this::onCommentEvent));
    }

    /** A comment picked to reply to (a comment id with its author's name). */
    private void onCommentEvent(CommentEvent event) {
        if (event.getCommentId() != 0) {
            replyId = event.getCommentId();
            editText.setHint(getString(R.string.replay) + event.getNickname());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            String text = Utils.getText(editText);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (replyId != 0) {
                p.updateVisibility(replyId, text);
            } else {
                p.sendComment(circle.getBlog_id(), text);
            }
        }
    }

    /** A comment or reply stored: the box empties and the comments load again. */
    @Override
    public void onReplySent(Boolean isSuccess) {
        if (Boolean.TRUE.equals(isSuccess)) {
            editText.setText("");
            editText.setHint("");
            replyId = 0;
            RxBus.getInstance().post(new CommonEvent(1005));
        }
    }

    @Override
    public void onNoticesLoaded(List noticeBeanList) {
    }

    @Override
    public void finishRefreshAndLoad() {
    }

    @Override
    public void openCircleDetail(CircleBean circleBean) {
    }

    @Override
    public void showErrorTip(String err) {
        toastTip(err);
    }
}

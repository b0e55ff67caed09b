/*
 * Bottom pop showing one guardian's avatar and remaining guard days, with a close button and two
 * actions forwarded to an OnGuardianDetailListener. initViews wires the clicks and caches the
 * image and day views, and setGuardianInfo then fills them from a MineGuardianBean. Both action
 * branches call the listener without a null check, so setListener must be called before those
 * views are tapped.
 */
package com.evsato.mine.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.mine.R;
import com.evsato.mine.entity.req.MineGuardianBean;

public class GuardianDetailPop extends BaseBottomPop implements View.OnClickListener {

    private OnGuardianDetailListener listener;
    private MineGuardianBean guardian;
    private ImageView headImage;

    private TextView dayText;

    public GuardianDetailPop(Context context) {
        super(context);
        initViews();
    }




    private void initViews() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        headImage = findViewById(R.id.iv_head);
        dayText = findViewById(R.id.tv_day);
        findViewById(R.id.tv_info).setOnClickListener(this);
        findViewById(R.id.rl_jcsh).setOnClickListener(this);
    }

    public void setGuardianInfo(MineGuardianBean guardianInfo) {
        this.guardian = guardianInfo;
        GlideUtils.loadCircleImage(getContext(), headImage, guardian.getIcon());
        // The day line joins the title string, a full-width colon, the residue day count and the
        // day suffix; with 3 remaining days it reads title, "：", "3", then the suffix.
        dayText.setText(getContext().getString(R.string.guarding_remaining)+"："+guardianInfo.getResidue_days()+getContext().getString(R.string.day_txt2));
    }

    @Override
    public void onClick(View v) {
        // Every handled click dismisses the pop; the two action branches notify the listener
        // first.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_info) {
            listener.onInfoClick();
            dismiss();
        } else if (v.getId() == R.id.rl_jcsh) {
            listener.onJcshClick();
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_guard_detail);
    }




    public void setListener(OnGuardianDetailListener listener) {
        this.listener = listener;
    }

    public interface OnGuardianDetailListener {
        void onJcshClick();

        void onInfoClick();
    }


}

/*
 * Gender-picking step with two tappable pictures: girl maps to 1 and boy to 2. Each choice is
 * posted on RxBus as an ImproveInfoEvent and the views are swapped so the chosen side shows its
 * selected picture, a tick icon and dark text while the other side is greyed. Keyboard show and
 * hide are also forwarded on the bus as an ImproveInfoEvent carrying a boolean.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.RxBus;

import com.gyf.immersionbar.ImmersionBar;
import com.evsato.lib_common.base.BaseFragment;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.ImproveInfoEvent;

import com.gyf.immersionbar.OnKeyboardListener;

public class ImproveInfoFragment_1 extends BaseFragment implements View.OnClickListener {
    private ImageView girlImage, boyImage, selBoyImage, selGirlImage;
    private TextView girlText, boyText;

    @Override
    protected int getLayout() {
        return R.layout.fragment_improve_info_1;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initImmersionBar() {
        // Keyboard handling is left off in the bar itself; the listener only reports whether the
        // keyboard popped up.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        RxBus.getDefault().post(new ImproveInfoEvent(isPopup));
                    }
                })
                .init();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        girlImage = getView(R.id.iv_girl);
        boyImage = getView(R.id.iv_boy);
        selBoyImage = getView(R.id.iv_sel_boy);
        selGirlImage = getView(R.id.iv_sel_girl);
        girlText = getView(R.id.tv_girl);
        boyText = getView(R.id.tv_boy);
        // Starts with girl selected and posts that choice, so listeners get a gender even if the
        // user never taps.
        selectGender(1);

        girlImage.setOnClickListener(this);
        boyImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_girl) {
            selectGender(1);
        } else if (view.getId() == R.id.iv_boy) {
            selectGender(2);
        }
    }

    /**
     * Posts the event before touching views; any value other than 1 or 2 is still posted but
     * changes no picture or color.
     */
    public void selectGender(int gender) {
        RxBus.getDefault().post(new ImproveInfoEvent(gender));
        if (gender == 1) {
            girlImage.setImageResource(R.mipmap.ic_default_girl);
            selGirlImage.setImageResource(R.mipmap.ly_tx_xz_icon);
            girlText.setTextColor(Utils.getColor(R.color.color_333333));

            boyImage.setImageResource(R.mipmap.ly_tx_boy01_img);
            selBoyImage.setImageResource(R.mipmap.ly_tx_wxz_icon);
            boyText.setTextColor(Utils.getColor(R.color.color_cc));
        } else if (gender == 2) {
            girlImage.setImageResource(R.mipmap.ly_tx_girl01_img);
            selGirlImage.setImageResource(R.mipmap.ly_tx_wxz_icon);
            girlText.setTextColor(Utils.getColor(R.color.color_cc));

            boyImage.setImageResource(R.mipmap.ic_default_boy);
            selBoyImage.setImageResource(R.mipmap.ly_tx_xz_icon);
            boyText.setTextColor(Utils.getColor(R.color.color_333333));
        }
    }
}

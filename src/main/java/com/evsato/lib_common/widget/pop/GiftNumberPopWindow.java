/*
 * Builds a popup for choosing a gift quantity and reports the choice through NumberSelectListener.
 * The constructor inflates the layout and stores the flags, then calls initViews before
 * setupNumberList, because setupNumberList uses the views that initViews finds. A special gift, or
 * the non-compact mode, shows a three-column grid of digits; otherwise five preset labels are
 * filled from GiftNumberPresets and the grid is hidden. Every click path ends in dismiss(). Preset
 * clicks send back the number parsed from the label text rather than a stored value.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.GiftNumberAdapter;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.utils.Utils;

import giftnumber.GiftNumberPresets;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GiftNumberPopWindow extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayout llNumber;
    private TextView tvNumber10;
    private TextView tvNumber99;
    private TextView tvNumber520;
    private TextView tvNumber666;
    private TextView tvNumber1314;
    private final boolean showSendAll;
    private boolean isSpecialGift ;
    private boolean isCompact;
    private final NumberSelectListener listener;
    private final Context context;

    /**
     * Chooses between the digit grid and the preset labels. In the grid branch the preset views
     * keep their layout text; in the preset branch the grid never gets an adapter.
     */
    private void setupNumberList() {
        if (isSpecialGift || !isCompact) {
            List<Integer> list = new ArrayList<>();
            // The digits are added as 7,8,9 then 4,5,6 then 1,2,3. With the three-column
            // GridLayoutManager set in initViews, they lay out like a keypad with 7 in the
            // top-left cell.
            list.add(7);
            list.add(8);
            list.add(9);
            list.add(4);
            list.add(5);
            list.add(6);
            list.add(1);
            list.add(2);
            list.add(3);

            GiftNumberAdapter adapter = new GiftNumberAdapter(list);
            recyclerView.setAdapter(adapter);
            // The lambda passes the typed GiftNumberAdapter along with the untyped one, so
            // onItemClick can read Integer data without a cast.
            adapter.setOnItemClickListener((adapter12, view, position) -> onItemClick(adapter, adapter12, view, position));
        } else {
            // Presets 0 to 4 fill the five labels in order. onClick later parses these same
            // labels, so the text shown is the number that is sent.
            tvNumber10.setText(GiftNumberPresets.presets[0]);
            tvNumber99.setText(GiftNumberPresets.presets[1]);
            tvNumber520.setText(GiftNumberPresets.presets[2]);
            tvNumber666.setText(GiftNumberPresets.presets[3]);
            tvNumber1314.setText(GiftNumberPresets.presets[4]);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public interface NumberSelectListener{
        void onNumberSelected(int number);

        void onSendAll();
    }

    /**
     * isSpecial forces the digit grid even in compact mode. showSendAll only takes effect when
     * isCompact is false.
     */
    public GiftNumberPopWindow(Context context, NumberSelectListener listener, boolean isSpecial, boolean showSendAll, boolean isCompact) {
        super(context);
        setContentView(createPopupById(R.layout.pop_gift_number));
        this.isSpecialGift = isSpecial;
        this.showSendAll = showSendAll;
        this.isCompact = isCompact;
        this.listener = listener;
        this.context = context;
        // Anchors the popup to the bottom-end corner; centerPopup can switch this to CENTER later.
        setPopupGravity(Gravity.END | Gravity.BOTTOM);
        setPopupFadeEnable(true);
        initViews();
        setupNumberList();
    }

    private void initViews() {
        llNumber = findViewById(R.id.ll_num_pop);
        recyclerView = findViewById(R.id.rv_number);
        TextView tvNumber = findViewById(R.id.tv_number);
        TextView sendAll = findViewById(R.id.send_all);

        // Compact mode hides both the tv_number entry and send_all. Otherwise exactly one of them
        // is visible: showSendAll true shows send_all and hides tv_number, and false does the
        // reverse.
        if (isCompact) {
            tvNumber.setVisibility(View.GONE);
            sendAll.setVisibility(View.GONE);
        } else {
            int show = showSendAll ? View.VISIBLE : View.GONE;
            tvNumber.setVisibility(showSendAll ? View.GONE : View.VISIBLE);
            sendAll.setVisibility(show);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        tvNumber10 = findViewById(R.id.tv_number_10);
        tvNumber99 = findViewById(R.id.tv_number_99);
        tvNumber520 = findViewById(R.id.tv_number_520);
        tvNumber666 = findViewById(R.id.tv_number_666);
        tvNumber1314 = findViewById(R.id.tv_number_1314);

        tvNumber10.setOnClickListener(this);
        tvNumber99.setOnClickListener(this);
        tvNumber520.setOnClickListener(this);
        tvNumber666.setOnClickListener(this);
        tvNumber1314.setOnClickListener(this);
        tvNumber.setOnClickListener(this);
        sendAll.setOnClickListener(this);
    }


    /**
     * position indexes the adapter data, so tapping the third cell (position 2) sends 9. dismiss()
     * runs after the callback.
     */
    private void onItemClick(GiftNumberAdapter adapter, BaseQuickAdapter adapter12, View view, int position) {
        listener.onNumberSelected(adapter.getData().get(position));
        dismiss();
    }


    /**
     * Clears the right margin and sets the bottom margin to 100dp in compact mode or 245dp
     * otherwise, converted to pixels by DensityUtils, then switches the gravity to CENTER. The
     * cast requires llNumber's parent to be a LinearLayout.
     */
    public void centerPopup() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llNumber.getLayoutParams();
        layoutParams.rightMargin = 0;
        layoutParams.bottomMargin = DensityUtils.dp2px(BaseApplication.getInstance(), isCompact ? 100.0F : 245.0F);
        setPopupGravity(Gravity.CENTER);
        llNumber.setLayoutParams(layoutParams);
    }


    @Override
    public void onClick(View v) {
        // Each preset id converts its own label with Utils.numberFormat(Utils.getText(...)) and is
        // guarded against a null listener. tv_number opens GiftNumberChoosePopWindow instead of
        // reporting a number, and send_all calls onSendAll.
        int id = v.getId();
        if (id == R.id.tv_number_10) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber10)));
            }
        } else if (id == R.id.tv_number_99) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber99)));
            }
        } else if (id == R.id.tv_number_520) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber520)));
            }
        } else if (id == R.id.tv_number_666) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber666)));
            }
        } else if (id == R.id.tv_number_1314) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber1314)));
            }
        } else if (id == R.id.tv_number) {
            new GiftNumberChoosePopWindow(context)
                    .showPopupWindow();
        }
        else if (id == R.id.send_all) {
            if (listener != null) {
                listener.onSendAll();
            }
        }
        // Runs for every id, including ones not matched above, so a click on any registered view
        // closes this popup.
        dismiss();
    }



}

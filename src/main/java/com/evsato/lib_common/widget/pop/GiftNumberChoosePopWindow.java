/*
 * Shows a bottom-end popup with a three-column numeric keypad for typing a gift count into
 * tv_number. Key taps go to onKeyClicked, which appends a digit or removes the last one. The sure
 * button checks the text and posts it as a KeyBordEvent over RxBus. The constructor must call
 * initViews before fillKeyboard, because the keypad is attached to the RecyclerView that initViews
 * looks up.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.KeyBordNumberAdapter;
import com.evsato.lib_common.entity.KeyBordDto;
import com.evsato.lib_common.event.KeyBordEvent;
import com.evsato.lib_common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftNumberChoosePopWindow extends BaseBottomPop implements View.OnClickListener {
    RecyclerView keyboardList;
    private TextView numberText;
    /**
     * The number value given to the delete key; onKeyClicked compares against it to tell deletion
     * apart from digits.
     */
    private final String deleteKey = "del";

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_gift_number_choose);
    }

    public GiftNumberChoosePopWindow(Context context) {

        super(context);
        setPopupGravity(Gravity.END | Gravity.BOTTOM);
        initViews();
        fillKeyboard();
    }

    private void fillKeyboard() {
        // Twelve keys fill four rows of three; the blank entry takes the bottom-left cell and does
        // nothing when tapped, because its number is empty.
        List<KeyBordDto> keybords = new ArrayList<>();
        keybords.add(new KeyBordDto("1", ""));
        keybords.add(new KeyBordDto("2", "ABC"));
        keybords.add(new KeyBordDto("3", "DEF"));
        keybords.add(new KeyBordDto("4", "GHI"));
        keybords.add(new KeyBordDto("5", "JKL"));
        keybords.add(new KeyBordDto("6", "MNO"));
        keybords.add(new KeyBordDto("7", "PQRS"));
        keybords.add(new KeyBordDto("8", "TUV"));
        keybords.add(new KeyBordDto("9", "WXYZ"));
        keybords.add(new KeyBordDto("", ""));
        keybords.add(new KeyBordDto("0", ""));
        keybords.add(new KeyBordDto(deleteKey, ""));
        KeyBordNumberAdapter adapter = new KeyBordNumberAdapter(keybords);
        keyboardList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onKeyClicked(adapter, adapter1, view, position));
    }

    private void initViews() {
        numberText = findViewById(R.id.tv_number);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        keyboardList = findViewById(R.id.rv_keyBord);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        keyboardList.setLayoutManager(layoutManager);

    }

    private void onKeyClicked(KeyBordNumberAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        String number = adapter.getData().get(position).number;//获取用户选择的数字
        String current = numberText.getText().toString().trim();//当前已经输入的数字
        if (TextUtils.equals(deleteKey, number)) {// 是删除键
            // Deleting from an empty string does nothing; from "120" it leaves "12".
            if (current.length() > 0) {//有数字，不用校验是否是为0
                String temp = current.substring(0, current.length() - 1);
                numberText.setText(temp);
            }
        } else if (!TextUtils.isEmpty(number)) {//number有值
            // Appends the tapped digit, so "12" plus "5" gives "125"; leading zeros are let
            // through here and rejected on confirm.
            String text = current + adapter.getData().get(position).number;//新的数字
            numberText.setText(text);//上面的已经校验过，直接显示

        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_sure) {
            String number = numberText.getText().toString();
            // Empty text or any value starting with 0 shows a toast and keeps the popup open: "05"
            // is rejected, while "50" is posted.
            if (TextUtils.isEmpty(number) || number.startsWith("0")) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.input_gift_num_tips));
            } else {
                // The number is sent as a string in a KeyBordEvent over RxBus before dismiss() is
                // called.
                RxBus.getInstance().post(new KeyBordEvent(number));
                dismiss();
            }


        }
    }

}

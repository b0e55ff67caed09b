/*
 * Backs a screen for guardian and charge prices. Each request method sends one call through the
 * user or config API, runs it through applySchedulers and registers it with addNet. On success it
 * passes the response data to the attached view, cast to GuardianPriceView, and drops the result
 * if no view is attached. showChargePicker takes a ChargeItemDto, the type that loadChargeItem
 * delivers, and builds a wheel picker from the list that chargeType selects. When the user picks
 * an entry, the chosen index goes back to the view through notifyPriceSelected.
 */
package app.account.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.R;
import com.evsato.mine.entity.GuardianPriceBean;
import com.evsato.mine.entity.GuardianSetPrice;
import com.evsato.mine.entity.dto.ChargeInfoDto;
import com.evsato.mine.entity.dto.ChargeItemDto;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.mine.view.GuardianPriceView;
import app.picker.builder.WheelPickerBuilder;
import app.picker.view.WheelPicker;

public class GuardianPricePresenter extends BasePresenter {

    /**
     * Both clients come from the shared RetrofitManager singleton. userApi carries the charge-info
     * and guardian-price calls, while configApi is used only to fetch the charge item catalogue.
     */
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    public ApiService configApi = RetrofitManager.getInstance().createConfigApi(ApiService.class);

    public void loadGuardianPrices() {
        // Only onSuccess is overridden here and in the other request methods, so failures are left
        // to ResponseObserver's own onFail and the view receives no callback for them.
        addNet(userApi.getChargeInfoList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ChargeInfoDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ChargeInfoDto>> response) {
                        // The check covers a view that detached before the response arrived. The
                        // data itself is forwarded with no null check.
                        if (getView() != null) {
                            ((GuardianPriceView) getView()).onGuardianListLoaded(response.getData());
                        }
                    }
                }));
    }

    public void loadChargeItem(int chargeType) {
        addNet(configApi.getChargeItem(chargeType)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ChargeItemDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChargeItemDto> response) {
                        if (getView() != null) {
                            ((GuardianPriceView) getView()).onChargeItemLoaded(response.getData());
                        }
                    }
                }));
    }

    /**
     * The coin argument is not sent to the server. It is only echoed back to the view, with msg
     * and chage_type, next to the server's Boolean result.
     */
    public void toggleFeature(String msg, int chage_type, String coin, int id) {
        addNet(userApi.setChargeInfo(msg, chage_type, id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() != null) {
                            ((GuardianPriceView) getView()).onChargeOrderResult(msg, chage_type, response.getData(), coin);
                        }
                    }
                }));
    }

    /**
     * The three values are wrapped in a GuardianSetPrice body. On success the response body is
     * ignored and the view is only notified through onChargeEmpty.
     */
    public void setGuardianPrice(int type, int coin, int days) {
        GuardianSetPrice price = new GuardianSetPrice(type, coin, days);
        addNet(userApi.setGuardianPrice(price)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (getView() != null) {
                            ((GuardianPriceView) getView()).onChargeEmpty();
                        }
                    }
                }));
    }

    public void loadGuardianPrice(int type) {
        addNet(userApi.getGuardianPrice(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GuardianPriceBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuardianPriceBean> response) {
                        if (getView() != null) {
                            ((GuardianPriceView) getView()).onGuardianPriceResult(response.getData());
                        }
                    }
                }));
    }


    /**
     * Returns silently when data is null. A chargeType outside 1 to 4 leaves items as an empty
     * list, so the picker still shows, with no entries and no title.
     */
    public void showChargePicker(Context context, ChargeItemDto data, int chargeType, int price) {
        if (data == null) {
            return;
        }

        List<String> nameDatas = new ArrayList<>();
        List<Integer> coinDatas = new ArrayList<>();
        List<ChargeItemDto.ChargeItem> items = new ArrayList<>();

        // 1 = message, 2 = voice, 3 = video, 4 = homepage video
        if (chargeType == 1) {
            items = data.msg;
        } else if (chargeType == 2) {
            items = data.voice;
        } else if (chargeType == 3) {
            items = data.video;
        } else if (chargeType == 4) {
            items = data.home_video;
        }

        // nameDatas and coinDatas are filled in step, so index i in both refers to the same
        // ChargeItem. This lets a coin match and a picker index point to the same entry.
        for (ChargeItemDto.ChargeItem bean : items) {
            nameDatas.add(bean.name);
            coinDatas.add(bean.coin);
        }

        // Preselect the last option whose coin matches the current price
        int defaultSelected = 0;
        // The loop never breaks, so with coins [10, 20, 20] and price 20 defaultSelected ends at
        // 2. If no coin matches, it stays at 0, the first entry.
        if (coinDatas.size() > 0) {
            for (int i = 0; i < coinDatas.size(); i++) {
                if (coinDatas.get(i) == price) {
                    defaultSelected = i;
                }
            }
        }

        // The context must be an Activity, because it is cast to reach the window decor view that
        // hosts the picker; any other Context throws ClassCastException. The selection callback
        // passes every picker argument on to notifyPriceSelected.
        WheelPicker pickerView = new WheelPickerBuilder(context, (options1, options2, options3, v) -> {
            notifyPriceSelected(nameDatas, data, chargeType, options1, options2, options3, v);
        }).setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView()).build();

        if (chargeType == 1) {
            pickerView.setTitleText(context.getString(R.string.price_message));
        } else if (chargeType == 2) {
            pickerView.setTitleText(context.getString(R.string.price_voice));
        } else if (chargeType == 3) {
            pickerView.setTitleText(context.getString(R.string.price_video));
        } else if (chargeType == 4) {
            pickerView.setTitleText(context.getString(R.string.price_video_homepage));
        }

        pickerView.setItems(nameDatas);
        pickerView.setSelection(defaultSelected);
        pickerView.show(false);

    }

    /**
     * Only options1, the picked index into nameDatas, reaches the view, together with the list,
     * the full DTO and the charge type. options2, options3 and v are ignored.
     */
    private void notifyPriceSelected(List<String> nameDatas, ChargeItemDto data, int chargeType, int options1, int options2, int options3, View v) {
        if (getView() != null) {
            ((GuardianPriceView) getView()).onChargeOrderLoaded(nameDatas, data, chargeType, options1);
        }
    }
}

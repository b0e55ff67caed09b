package address;

import com.evsato.lib_common.http.BaseResponse;
import com.evsato.main.entity.SetAddressReq;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user's location (city, province, coordinates and where it was taken) sent to the user API.
 */
public interface AddressApi {
    @POST("set/address")
    Flowable<BaseResponse> setAddress(@Body SetAddressReq setAddressReq);
}

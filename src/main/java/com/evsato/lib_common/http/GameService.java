/*
 * Retrofit API for game calls: a login POST returns a game code, and the rest are form-encoded
 * POSTs returning a Flowable of BaseResponse. Five methods share sud/userEvent and are told apart
 * only by the event_type field the caller passes, so each call must supply the matching string.
 */
package com.evsato.lib_common.http;

import com.evsato.lib_common.entity.GameCheckResult;
import com.evsato.lib_common.entity.GameCode;
import com.evsato.lib_common.entity.RoomInfo;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameService {

    @POST("sud/login")
    Flowable<BaseResponse<GameCode>> getGameCode();

    /**
     * Same endpoint as the next four methods; the path alone does not pick the action, event_type
     * does.
     */
    @FormUrlEncoded
    @POST("sud/userEvent")
    Flowable<BaseResponse<RoomInfo>> getRoomGameInfo(@Field("event_type") String type, @Field("party_id") String partyId);

    /**
     * money is sent as diamond and gId as mg_id.
     */
    @FormUrlEncoded
    @POST("sud/userEvent")
    Flowable<BaseResponse> setGameCost(@Field("event_type") String type, @Field("party_id") String partyId, @Field("mg_id") long gId, @Field("diamond") int money);

    @FormUrlEncoded
    @POST("sud/userEvent")
    Flowable<BaseResponse<GameCheckResult>> gameReadyCheck(@Field("event_type") String type, @Field("party_id") String partyId, @Field("mg_id") long gId);

    @FormUrlEncoded
    @POST("sud/userEvent")
    Flowable<BaseResponse> notifyGameEvent(@Field("event_type") String type, @Field("party_id") String partyId, @Field("mg_id") long gId);

    /**
     * pos is sent as seat_index alongside the usual event_type, party_id and mg_id.
     */
    @FormUrlEncoded
    @POST("sud/userEvent")
    Flowable<BaseResponse> userIn(@Field("event_type") String type, @Field("party_id") String partyId, @Field("mg_id") long gId, @Field("seat_index") int pos);

    /**
     * Separate endpoint with no event_type; money goes out as the long pot_limit.
     */
    @FormUrlEncoded
    @POST("sud/createOrder")
    Flowable<BaseResponse> createGameOrder(@Field("party_id") String partyId, @Field("mg_id") long gId, @Field("pot_limit") long money);

}

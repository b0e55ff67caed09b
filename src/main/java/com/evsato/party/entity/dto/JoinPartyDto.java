package com.evsato.party.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;

import java.io.Serializable;
import java.util.List;

/**
 * What joining (or looking into) a party room answers: the room, its owner and its seats.
 * It travels in the room's intent as a Parcelable; the parcel holds it as JSON.
 */
public class JoinPartyDto implements Parcelable, Serializable {
    private PartyInfoDto room;
    private PartyUserInfoDto user;
    private List<LantaRenSeat> microphone;

    public PartyInfoDto getRoom() {
        return room;
    }

    public PartyUserInfoDto getUser() {
        return user;
    }

    public List<LantaRenSeat> getMicrophone() {
        return microphone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<JoinPartyDto> CREATOR = new Creator<JoinPartyDto>() {
        @Override
        public JoinPartyDto createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), JoinPartyDto.class);
        }

        @Override
        public JoinPartyDto[] newArray(int size) {
            return new JoinPartyDto[size];
        }
    };
}

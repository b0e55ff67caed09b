/*
 * Carries a user's profile, counters, media, review state and nested objects (guard ship, party
 * room, levels, banners, config) as public fields that fastjson fills from the server's JSON.
 * Snake_case getters, setters and is-helpers read those fields, and the is-helpers turn the int
 * flags into booleans. To cross screens the whole object goes into the parcel as one JSON string
 * and is parsed back by CREATOR, so parceling and server parsing share the same field mapping. Two
 * private booleans hold list state of the screen showing the user.
 */
package com.netease.nim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it (own profile and other users). sex: 1 boy, 2 girl; the int
 * flags are 1 for yes. It travels between screens as a Parcelable holding its JSON.
 */
public class UserInfo implements Serializable, Parcelable {

    public long user_id;
    public String user_code;
    public String nickname;
    public String icon;
    /**
     * A value other than 1 or 2, including the 0 left when the JSON has no sex key, makes both
     * isBoy and isGirl false.
     */
    public int sex;
    public int age;
    public String birthday;
    public String constellation;
    public String city;
    public String hometown;
    public String region;
    public String region_flag;
    public String height;
    public String weight;
    public String job;
    public String income;
    public String desc;
    public String first_language;
    public String second_language;
    public List<String> tag_list;
    public String tags;
    public List<BaseInfo> info;
    public int is_show_icon;

    /**
     * The is-helpers below test these flags with == 1, so 2 or -1 count as no, and so does 0 when
     * the key is missing.
     */
    public int is_vip;
    public String vip_card;
    public String vip_expiration_time_desc;
    public String picture_frame;
    public int is_real;
    public int is_self;
    public int is_party_girl;
    public int is_accost;
    public int is_bind_phone;
    public int is_follow;
    public int is_online;
    public int online_status;
    public int is_busy;
    public int is_live;
    public int is_video;
    public int is_disable;
    public int is_logout;
    public int is_show_free;
    public int has_play_game;
    public int is_show_game_status;
    public int open_hidden_gift;
    public String open_hidden_guardian;
    public int user_intimacy;
    public String mg_id;

    public String coin;
    public String diamond;
    public String integral;
    public String note_value;
    public String score;
    public int video_coin;
    public int home_video_coin;
    public int visitor_count;
    public int fans_number;
    public int friend_number;
    public int watch_number;
    public long family_id;

    public String voice;
    public String voice_time;
    public String video;
    public String video_gif;
    public String is_show_video_gif;
    public String video_webp;
    public String call_video;
    public int live_type;
    public String rtmp_pull_url;

    public String audit_nickname;
    public String audit_icon;
    public String audit_desc;
    public String audit_voice;
    public String audit_voice_time;
    public String audit_video;
    public String audit_call_video;
    public int is_save_audit_icon;
    public int is_save_audit_voice;
    public int is_save_audit_video;
    public int is_save_audit_call_video;
    public String limit_audit_icon_msg;
    public String limit_audit_voice_msg;
    public String limit_audit_video_msg;
    public String limit_audit_call_video_msg;

    /**
     * Nested objects stay null when the JSON lacks their key, so getGuard_ship and getPlay_party
     * can return null.
     */
    public GuardShip guard_ship;
    public PlayParty play_party;
    public Level levels;
    public List<Banner> banner_list;
    public Config config;

    /**
     * Local list state: this row is selected / its voice is playing.
     */
    private boolean selected;
    private boolean audioPlay;

    /**
     * Kept explicit so that JSON.parseObject in CREATOR can build the object before filling its
     * fields.
     */
    public UserInfo() {
    }

    /**
     * Parses the single string writeToParcel wrote; the parcel holds nothing else, so reading
     * another value first would break the parse.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return JSON.parseObject(in.readString(), UserInfo.class);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, nested lists and objects included, goes in as one JSON string, so a
        // new public field is carried with no change here, but only if fastjson can write it and
        // read it back.
        dest.writeString(JSON.toJSONString(this));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Switches and tab labels of the own profile.
     */
    public static class Config implements Serializable {
        public int is_open_earnings_entry;
        public String tab_left;
        public String tab_left_diamond;
        public String tab_right;
    }

    /**
     * One line of the profile's basic info.
     */
    public static class BaseInfo implements Serializable {
        public String title;
        public String value;
    }

    public static class Banner implements Serializable {
        public String img;
        public String link;
        public ConfigInfo.Option option;
    }

    /**
     * The party room the user is in.
     */
    public static class PlayParty implements Serializable {
        public long id;
    }

    /**
     * Inside a UserInfo parcel, rich and charm travel as part of the JSON, not through
     * LevelValue's own Parcelable code.
     */
    public static class Level implements Serializable {
        public LevelValue rich;
        public LevelValue charm;
    }

    /**
     * Can be parceled on its own as level, name, value in that order; within UserInfo it goes
     * through the JSON instead.
     */
    public static class LevelValue implements Serializable, Parcelable {
        public String level;
        public String name;
        public String value;

        /**
         * Used when fastjson builds a level from JSON; the Parcel constructor below is only for
         * CREATOR.
         */
        public LevelValue() {
        }

        /**
         * Reads in the order writeToParcel writes: level, name, value.
         */
        protected LevelValue(Parcel in) {
            level = in.readString();
            name = in.readString();
            value = in.readString();
        }

        public static final Creator<LevelValue> CREATOR = new Creator<LevelValue>() {
            @Override
            public LevelValue createFromParcel(Parcel in) {
                return new LevelValue(in);
            }

            @Override
            public LevelValue[] newArray(int size) {
                return new LevelValue[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these three writes must stay the order the Parcel constructor reads
            // them.
            dest.writeString(level);
            dest.writeString(name);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Accessor names keep the snake_case of the fields, so a bean property such as getUser_id maps
     * to the same JSON key, user_id, as the field.
     */
    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCity() {
        return city;
    }

    public String getHometown() {
        return hometown;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getIntegral() {
        return integral;
    }

    public String getNote_value() {
        return note_value;
    }

    public String getScore() {
        return score;
    }

    public int getFans_number() {
        return fans_number;
    }

    public int getFriend_number() {
        return friend_number;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public int getIs_accost() {
        return is_accost;
    }

    public void setIs_accost(int is_accost) {
        this.is_accost = is_accost;
    }

    public int getIs_busy() {
        return is_busy;
    }

    public int getIs_online() {
        return is_online;
    }

    public int getIs_real() {
        return is_real;
    }

    public String getMg_id() {
        return mg_id;
    }

    public String getOpen_hidden_guardian() {
        return open_hidden_guardian;
    }

    public GuardShip getGuard_ship() {
        return guard_ship;
    }

    public PlayParty getPlay_party() {
        return play_party;
    }

    public void setVideo_gif(String video_gif) {
        this.video_gif = video_gif;
    }

    /**
     * sex 1 gives true; 2 or the default 0 gives false.
     */
    public boolean isBoy() {
        return sex == 1;
    }

    public boolean isGirl() {
        return sex == 2;
    }

    /**
     * is_vip 1 gives true; 0, 2 or any other value gives false.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public boolean isReal() {
        return is_real == 1;
    }

    /**
     * is_self 1 marks the profile as the viewer's own; any other value, including a missing key,
     * counts as someone else.
     */
    public boolean isSelf() {
        return is_self == 1;
    }

    public boolean isPartyGirl() {
        return is_party_girl == 1;
    }

    public boolean isAccost() {
        return is_accost == 1;
    }

    public boolean isDisable() {
        return is_disable == 1;
    }

    public boolean isLogout() {
        return is_logout == 1;
    }

    public boolean isShowFree() {
        return is_show_free == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getAudioPlay() {
        return audioPlay;
    }

    public void setAudioPlay(boolean audioPlay) {
        this.audioPlay = audioPlay;
    }
}

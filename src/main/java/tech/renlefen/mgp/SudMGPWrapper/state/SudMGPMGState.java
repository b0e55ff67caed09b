/*
 * Each string constant below has a nested Serializable class of matching name that holds that
 * state's fields. Five of those classes (cancel join, ready, cancel ready, start and get score)
 * carry no fields, so for those states the name alone is the report.
 */
package tech.renlefen.mgp.SudMGPWrapper.state;

import java.io.Serializable;

/**
 * The states a game reports (their names as the game sends them, and the data each carries).
 */
public class SudMGPMGState implements Serializable {
    public static final String MG_COMMON_GAME_STATE = "mg_common_game_state";
    public static final String MG_COMMON_PLAYER_CAPTAIN = "mg_common_player_captain";
    public static final String MG_COMMON_PLAYER_IN = "mg_common_player_in";
    public static final String MG_COMMON_PLAYER_READY = "mg_common_player_ready";
    public static final String MG_COMMON_PLAYER_PLAYING = "mg_common_player_playing";
    public static final String MG_COMMON_KEY_WORD_TO_HIT = "mg_common_key_word_to_hit";
    public static final String MG_COMMON_SELF_CLICK_JOIN_BTN = "mg_common_self_click_join_btn";
    public static final String MG_COMMON_SELF_CLICK_CANCEL_JOIN_BTN = "mg_common_self_click_cancel_join_btn";
    public static final String MG_COMMON_SELF_CLICK_READY_BTN = "mg_common_self_click_ready_btn";
    public static final String MG_COMMON_SELF_CLICK_CANCEL_READY_BTN = "mg_common_self_click_cancel_ready_btn";
    public static final String MG_COMMON_SELF_CLICK_START_BTN = "mg_common_self_click_start_btn";
    public static final String MG_COMMON_GAME_GET_SCORE = "mg_common_game_get_score";
    public static final String MG_COMMON_GAME_SET_SCORE = "mg_common_game_set_score";

    /** 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState implements Serializable {
        /**
         * Starts at 0, the idle value, until it is set.
         */
        public int gameState;
    }

    public static class MGCommonPlayerCaptain implements Serializable {
        public boolean isCaptain;
    }

    public static class MGCommonPlayerIn implements Serializable {
        public boolean isIn;
        /**
         * Defaults to 0, unlike the seat index in MGCommonSelfClickJoinBtn, which defaults to -1.
         */
        public int seatIndex;
    }

    public static class MGCommonPlayerReady implements Serializable {
        public boolean isReady;
    }

    public static class MGCommonPlayerPlaying implements Serializable {
        public boolean isPlaying;
    }

    public static class MGCommonKeyWordToHit implements Serializable {
        public String word;
        /**
         * Starts as an empty string rather than null, while word starts as null.
         */
        public String wordType = "";
    }

    public static class MGCommonSelfClickJoinBtn implements Serializable {
        /**
         * The default of -1 lets a seat index that was never set be told apart from seat 0.
         */
        public int seatIndex = -1;
    }

    public static class MGCommonSelfClickCancelJoinBtn implements Serializable {
    }

    public static class MGCommonSelfClickReadyBtn implements Serializable {
    }

    public static class MGCommonSelfClickCancelReadyBtn implements Serializable {
    }

    public static class MGCommonSelfClickStartBtn implements Serializable {
    }

    public static class MGCommonGameGetScore implements Serializable {
    }

    public static class MGCommonGameSetScore implements Serializable {
        /**
         * Declared long, so a total beyond the int range, such as 3000000000, still fits.
         */
        public long totalScore;
    }
}

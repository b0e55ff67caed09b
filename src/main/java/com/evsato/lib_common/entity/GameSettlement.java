package com.evsato.lib_common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The settlement of a finished mini-game: its players from first place down, each with what they
 * won.
 */
public class GameSettlement {
    public List<GameSettlementUser> list = new ArrayList<>();

    /** One player of the game. */
    public static class GameSettlementUser {
        public long id;
        public String icon;
        public String nickname;
        public String win_diamand;
    }
}

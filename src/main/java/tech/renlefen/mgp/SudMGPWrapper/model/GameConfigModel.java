package tech.renlefen.mgp.SudMGPWrapper.model;

import java.io.Serializable;

/**
 * The game's settings the app answers when the game asks for them: which parts of the game's own
 * UI it hides and which buttons the app handles itself.
 */
public class GameConfigModel implements Serializable {
    public int gameMode = 1;
    public GameUi ui = new GameUi();

    public static class GameUi implements Serializable {
        public Item ping = new Item();
        public Item version = new Item();
        public Item game_bg = new Item();
        public Item join_btn = new Item();
        public Item lobby_players = new Item();
        public Item cancel_join_btn = new Item();
        public Item ready_btn = new Item();
        public Item cancel_ready_btn = new Item();
        public Item start_btn = new Item();
    }

    /** One part of the game's UI: hidden, and/or handled by the app (custom). */
    public static class Item implements Serializable {
        public boolean hide;
        public boolean custom;
    }
}

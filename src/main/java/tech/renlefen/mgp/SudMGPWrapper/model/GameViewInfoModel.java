package tech.renlefen.mgp.SudMGPWrapper.model;

import java.io.Serializable;

/**
 * The game view's size and the part of it the game may draw in, answered when the game asks.
 */
public class GameViewInfoModel implements Serializable {
    public int ret_code;
    public String ret_msg = "success";
    public GameViewSizeModel view_size = new GameViewSizeModel();
    public GameViewRectModel view_game_rect = new GameViewRectModel();

    public static class GameViewSizeModel implements Serializable {
        public int width;
        public int height;
    }

    /** Margins the game keeps clear, in pixels. */
    public static class GameViewRectModel implements Serializable {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}

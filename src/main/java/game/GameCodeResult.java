package game;

/**
 * The app's answer to a game asking for a fresh code.
 */
public class GameCodeResult {
    public int retCode;
    public int code;
    public String message;
}

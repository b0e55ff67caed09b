package game;

/**
 * Told when the room's mini-game starts or stops playing.
 */
public interface GameListener {
    void onGameStateChanged(boolean playing);
}

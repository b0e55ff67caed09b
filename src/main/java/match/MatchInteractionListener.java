package match;

/**
 * What a matching screen is told: the state of its own video, the GIF to show, and whether it runs
 * in single mode (only the signed-in user, no list).
 */
public interface MatchInteractionListener {
    void onSelfVideoStatus(int type, int status);

    void setGifUrl(String gifUrl);

    void setSingleMode(boolean singleMode);
}

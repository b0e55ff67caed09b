package giftnumber;

/** The counts the gift number picker offers for sending a gift several times at once. */
public final class GiftNumberPresets {
    public static final String[] presets = {"10", "99", "520", "666", "1314"};

    private GiftNumberPresets() {
    }
}

/*
 * Defines five fixed fit modes, each a numeric code with flags for fitting width and height.
 * VALUES lists them so that VALUES[code] is the mode with that code.
 */
package config;

public class FitMode {

    public final static FitMode MODE_0 = new FitMode(0, true, false);
    public final static FitMode MODE_1 = new FitMode(1, true, true);
    public final static FitMode MODE_2 = new FitMode(2, false, false);
    public final static FitMode MODE_3 = new FitMode(3, true, false);
    public final static FitMode MODE_4 = new FitMode(4, true, false);
    public final static FitMode[] VALUES = {MODE_0, MODE_1, MODE_2, MODE_3, MODE_4};



    public final int code;
    public final boolean fitWidth;
    public final boolean fitHeight;

    /**
     * Codes 0, 3 and 4 carry identical flags, so only the code tells them apart.
     */
    protected FitMode(int code, boolean fitWidth, boolean fitHeight) {
        this.code = code;
        this.fitWidth = fitWidth;
        this.fitHeight = fitHeight;
    }
}

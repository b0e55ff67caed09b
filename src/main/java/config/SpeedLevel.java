/*
 * Defines speed levels 0 to 10, alternating non-final and final, plus a second, final level 10.
 * Levels can be advanced one step and compared for order.
 */
package config;

public class SpeedLevel {

    public final static SpeedLevel LEVEL_0 = new SpeedLevel(0, false);
    public final static SpeedLevel LEVEL_1 = new SpeedLevel(1, true);
    public final static SpeedLevel LEVEL_2 = new SpeedLevel(2, false);
    public final static SpeedLevel LEVEL_3 = new SpeedLevel(3, true);
    public final static SpeedLevel LEVEL_4 = new SpeedLevel(4, false);
    public final static SpeedLevel LEVEL_5 = new SpeedLevel(5, true);
    public final static SpeedLevel LEVEL_6 = new SpeedLevel(6, false);
    public final static SpeedLevel LEVEL_7 = new SpeedLevel(7, true);
    public final static SpeedLevel LEVEL_8 = new SpeedLevel(8, false);
    public final static SpeedLevel LEVEL_9 = new SpeedLevel(9, true);
    public final static SpeedLevel LEVEL_10 = new SpeedLevel(10, false);
    public final static SpeedLevel LEVEL_10_FINAL = new SpeedLevel(10, true);

    /**
     * The index equals the level for 0 to 10, and LEVEL_10_FINAL sits at index 11. nextLevel
     * relies on this layout.
     */
    public final static SpeedLevel[] VALUES = {LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_FINAL};

    public final int level;
    public final boolean isFinal;

    private SpeedLevel(int level, boolean isFinal) {
        this.level = level;
        this.isFinal = isFinal;
    }

    public SpeedLevel nextLevel() {
        // A non-final level steps to the next index: LEVEL_2 gives LEVEL_3, and LEVEL_10 gives
        // VALUES[11], which is LEVEL_10_FINAL. A final level returns itself.
        if (!isFinal) {
            return VALUES[level + 1];
        }
        return this;
    }

    public boolean isNotAfter(SpeedLevel other) {
        // 同级时，只有非最终级或 LEVEL_9 才算不在其后
        if (this.level < other.level || (!this.isFinal || LEVEL_9 == this) && this.level == other.level) {
            return true;

        }
        return false;
    }
}

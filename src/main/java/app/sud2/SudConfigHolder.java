/*
 * Global holder for the Sud configuration, starting as a SudConfigImpl.
 */
package app.sud2;

import tech.renlefen.mgp.core.ISudCfg;

public abstract class SudConfigHolder {
    public static ISudCfg config = new SudConfigImpl();

    public static ISudCfg getConfig() {
        return config;
    }
}

package app.sud2;

import tech.renlefen.mgp.core.ISudCfg;

/**
 * The mini-game SDK settings the app holds in SudConfigHolder.
 */
public class SudConfigImpl implements ISudCfg {
}

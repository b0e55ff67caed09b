// Stand-in for the mini-game SDK: its settings.
package tech.renlefen.mgp.core;

public interface ISudCfg {
}

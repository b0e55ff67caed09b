/*
 * Describes one tab by its title and the icon ids for its selected and unselected states.
 */
package app.tabs;

public interface TabItem {
    int getTabSelectedIcon();
    String getTabTitle();
    int getTabUnselectedIcon();
}

/*
 * Receives the position of a tab when it is selected and when it is selected again.
 */
package app.tabs;

public interface TabSelectionListener {
    void onTabSelected(int position);
    void onTabReselected(int position);
}

package app.picker.listener;

import android.view.View;

/**
 * Hears the confirmed choice of an options picker: the index chosen on each of the three wheels
 * (unused wheels give 0) and the picker's view.
 */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

/*
 * Returns the activity window's decor view as a FrameLayout, or null when that cast throws.
 */
package floating.logger

import android.app.Activity
import android.widget.FrameLayout

fun Activity.decorView():FrameLayout?{

    var result :FrameLayout? = null

    try {
        result = (window.decorView as FrameLayout)
    }catch (e:Exception){
    }

    return result

}

/*
 * Creates loggers tagged with a shared base prefix; only error messages are written to the Android
 * log.
 */
package floating.logger

import android.util.Log

class FloatingLogger private constructor(private val tag:String) {
    companion object {

        fun withTag(tag: String): FloatingLogger {
            // For example, tag "Dock" gives the tag "FloatingX-Dock".
            return FloatingLogger("$baseTag-$tag")
        }

        private var baseTag="FloatingX"
    }


    fun debug(message:String){
    }

    fun error(message:String){
        Log.e(tag,message)
    }

    fun info(message:String){
    }
}

/*
 * Turns taps on bound views into analytics events. createClickListener and createItemClickListener
 * build listeners that keep the host view's earlier listener, run it on each tap, and then call
 * logEvent with the stored EventBinding. logEvent builds the parameters from CodelessParameters on
 * the calling thread and adjusts them with convertValueToSum. It then hands sendEvent to the
 * FacebookSdk executor, which logs through a new AppEventsLogger. The factory and logging methods,
 * and onClick, first check CrashGuard.isCrashing and pass any Throwable to
 * CrashGuard.handleThrowable instead of throwing it to the caller.
 */
package codeless

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.FacebookSdk
import java.lang.ref.WeakReference
import viewutil.ViewListeners

object CodelessEvents {
    @JvmStatic
    fun createClickListener(mapping: EventBinding, rootView: View, hostView: View): CodelessClickListener? {
        // Returns null both when CrashGuard reports this class and when construction throws, so
        // callers must handle a missing listener.
        return if (crashguard.CrashGuard.isCrashing(CodelessEvents::class.java)) {
            null
        } else try {
            CodelessClickListener(mapping, rootView, hostView)
        } catch (e: Throwable) {
            crashguard.CrashGuard.handleThrowable(e, CodelessEvents::class.java)
            null
        }
    }

    @JvmStatic
    fun createItemClickListener(mapping: EventBinding, rootView: View, hostView: AdapterView<*>): CodelessItemClickListener? {
        return if (crashguard.CrashGuard.isCrashing(CodelessEvents::class.java)) {
            null
        } else try {
            CodelessItemClickListener(mapping, rootView, hostView)
        } catch (e: Throwable) {
            crashguard.CrashGuard.handleThrowable(e, CodelessEvents::class.java)
            null
        }
    }

    @JvmStatic
    fun logEvent(mapping: EventBinding, rootView: View, hostView: View) {
        if (crashguard.CrashGuard.isCrashing(CodelessEvents::class.java)) {
            return
        }
        try {
            val eventName = mapping.eventName
            // Parameters are built here, on the caller's thread, while rootView and hostView are
            // still at hand; only the finished Bundle goes to the executor.
            val parameters = CodelessParameters.getParameters(mapping, rootView, hostView)
            convertValueToSum(parameters)
            // The lambda captures eventName and parameters, so the send runs later on the executor
            // thread; a failure there is handled inside sendEvent, not by this catch.
            FacebookSdk.getExecutor().execute {
                sendEvent(
                    eventName,
                    parameters
                )
            }
        } catch (e: Throwable) {
            crashguard.CrashGuard.handleThrowable(e, CodelessEvents::class.java)
        }
    }

    private fun sendEvent(eventName: String, parameters: Bundle) {
        if (crashguard.CrashGuard.isCrashing(CodelessEvents::class.java)) {
            return
        }
        try {
            // A new logger is created for each event from the application context, not from the
            // tapped views.
            val context: Context = FacebookSdk.getApplicationContext()
            AppEventsLogger.newLogger(context).logEvent(eventName, parameters)
        } catch (e: Throwable) {
            crashguard.CrashGuard.handleThrowable(e, CodelessEvents::class.java)
        }
    }

    fun convertValueToSum(parameters: Bundle) {
        if (crashguard.CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // Only a String value is read here; if the key is missing or holds another type,
            // getString yields null and the bundle keeps what it had.
            val valueStr = parameters.getString("_valueToSum")
            if (valueStr != null) {
                val value = eventutil.EventValues.normalizeValue(valueStr)
                // The same key is overwritten, so after this call it holds a Double rather than
                // the original String.
                parameters.putDouble("_valueToSum", value)
            }
            // The marker is added whether or not a value was present, but it is skipped if
            // normalizeValue throws, since control jumps to the catch first.
            parameters.putString("_is_fb_codeless", "1")
        } catch (e: Throwable) {
            crashguard.CrashGuard.handleThrowable(e, this)
        }
    }

    class CodelessClickListener(
        mapping: EventBinding,
        rootView: View,
        hostView: View
    ) :
        View.OnClickListener {
        private val binding: EventBinding = mapping
        /**
         * Views are held weakly so a registered listener does not keep the layout reachable; a
         * cleared reference only suppresses logging.
         */
        private val hostView: WeakReference<View>
        private val rootView: WeakReference<View>
        /**
         * The listener that was on hostView before this one, captured once in init so it still
         * runs after this object takes its place.
         */
        private val originalListener: View.OnClickListener?
        private var enabled = true
        override fun onClick(view: View) {
            if (crashguard.CrashGuard.isCrashing(this)) {
                return
            }
            try {
                // The earlier listener runs before logging, so the app's own tap handling happens
                // even when the weak references have been cleared.
                if (originalListener != null) {
                    originalListener.onClick(view)
                }
                val rootView = rootView.get()
                val hostView = hostView.get()
                // No event is sent once either view has been collected.
                if (rootView != null && hostView != null) {
                    logEvent(binding, rootView, hostView)
                }
            } catch (e: Throwable) {
                crashguard.CrashGuard.handleThrowable(e, this)
            }
        }

        val isEnabled: Boolean
            get() = enabled

        init {
            this.rootView = WeakReference(rootView)
            this.hostView = WeakReference(hostView)
            // ViewListeners supplies the listener already installed on hostView; null means there
            // was none, and onClick then only logs.
            this.originalListener = ViewListeners.getExistingOnClickListener(hostView)
            enabled = true
        }
    }

    class CodelessItemClickListener(mapping: EventBinding, rootView: View, hostView: AdapterView<*>) :
        AdapterView.OnItemClickListener {
        private val binding: EventBinding = mapping
        private val hostView: WeakReference<AdapterView<*>>?
        private val rootView: WeakReference<View>?
        private val originalListener: AdapterView.OnItemClickListener?
        private var enabled = true
        /**
         * Follows the same order as onClick: the earlier item listener first, then logging only
         * while both weakly held views are still alive.
         */
        override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
            if (originalListener != null) {
                originalListener.onItemClick(adapterView, view, position, id)
            }
            val rootView = rootView!!.get()
            val hostView = hostView!!.get()
            if (rootView != null && hostView != null) {
                logEvent(binding, rootView, hostView)
            }
        }

        val isEnabled: Boolean
            get() = enabled

        init {
            this.rootView = WeakReference(rootView)
            this.hostView = WeakReference(hostView)
            // The adapter view's getter is read directly here, whereas the click variant goes
            // through ViewListeners; in both cases the listener is captured at construction, so
            // one set later is not forwarded to.
            originalListener = hostView.onItemClickListener
            enabled = true
        }
    }
}

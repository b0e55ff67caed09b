package com.zenrivo.glide.grogress

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import dalvivex.ProgressListener
import dalvivex.ProgressResponseBody
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class DalviVexCore {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())



    /**
     * Task that posts a progress change to the main thread
     */
    internal class ProgressNotifier
    (private val listener: ProgressListener, private val bytesRead: Long, private val contentLength: Long) : Runnable {

        override fun run() {
            listener.onProgress(bytesRead, contentLength, 100f*bytesRead/contentLength)
        }
    }

    /**
     * Dispatch progress percent to UI through handler post
     *
     * @param key
     * @param bytesRead
     * @param contentLength
     */
    internal fun dispatchProgress(key: String, bytesRead: Long, contentLength: Long) {
        val listener = listeners[key] ?: return

        // On completion the key is unregistered first, but the listener is already held, so the
        // final update is still posted.
        if (contentLength in 0..bytesRead) {
            unregister(key)
        }

        if (shouldDispatch(key, bytesRead, contentLength, listener.getPercentStep())) {
            // Listener callbacks always run on the main thread, whatever thread reads the body.
            mainHandler.post(ProgressNotifier(listener, bytesRead, contentLength))
        }
    }

    private fun shouldDispatch(key:String, bytesRead: Long, contentLength: Long, percentStep: Float): Boolean {
        // A zero step, the first chunk and completion always dispatch, so start and end are never
        // filtered out.
        if (percentStep==0f || bytesRead==0L || contentLength==bytesRead) {
            return true
        }
        // Percent is bucketed by step; 450 of 1000 bytes at step 10 gives 45 / 10 = 4.5, stored as
        // bucket 4. Only a new bucket dispatches.
        val percent = (100f * bytesRead / contentLength / percentStep).toLong()
        val lastPercent = lastPercents[key]
        if (lastPercent != null && percent == lastPercent) {
            return false
        }
        lastPercents[key] = percent
        return true
    }


    companion object {
        /**
         * The key that is passed in header or url, which is the unique id for progress listener identification.
         * Header is prior to url.
         */
        val progressKey = "GLIDE_PROGRESS_KEY"


        /**
         * Whether the progress loader has been installed
         */
        var isInstalled = false

        /**
         * The progress listener map
         */
        internal val listeners: MutableMap<String, ProgressListener> = ConcurrentHashMap()
        internal val lastPercents: MutableMap<String, Long> = ConcurrentHashMap()

        /**
         * register ProgressListener with key
         *
         * @param key
         * @param listener
         */
        fun expectProgressUpdate(key: String, listener: ProgressListener,lifecycleOwner: LifecycleOwner?) {
            listeners[key] = listener
            // The listener is dropped when the owner is destroyed. Without an owner, it is removed
            // only when the download completes.
            lifecycleOwner?.lifecycle?.addObserver(object :LifecycleObserver{
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(){
                    unregister(key)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        internal fun unregister(key: String) {
            listeners.remove(key)
            lastPercents.remove(key)
        }

        /**
         * Add progress header to a GlideUrl
         *
         * @param glideUrl the url
         * @param key the key
         * @return url with progress header
         */
        fun addProgressHeader(glideUrl: GlideUrl, key: String): GlideUrl {
            val newUrl = glideUrl.toString()
            val builder = LazyHeaders.Builder()
            for ((key1, value) in glideUrl.headers) {
                builder.addHeader(key1, value)
            }
            // The header is skipped when the key equals the url, because the interceptor falls
            // back to the url string and gets the same key.
            if (key != glideUrl.toString()) {
                builder.addHeader(this.progressKey, key)
            }
            return GlideUrl(newUrl, builder.build())
        }

        /**
         * install this progress loader
         *
         * @param context
         */
        fun install(context: Context) {
            // The Glide loader is replaced only once per process.
            if (isInstalled) return
            isInstalled = true
            replaceGlideLoader(context)

        }

        /**
         * use progress OkHttpClient to replace the default glide http loader
         */
        fun replaceGlideLoader(context: Context) {
            val glide = Glide.get(context)
            val client = OkHttpClient.Builder()
                    .addInterceptor(ProgressInterceptor)
                    .build()
            glide.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
        }


        /**
         * The okhttp interceptor to intercept response and add ProgressResponseBody to response
         */
        internal object ProgressInterceptor :Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())
                // The header takes priority, then the url string, matching how keys are
                // registered.
                var key = response.request().header(progressKey)
                key = key ?: response.request().url().toString()
                return response.newBuilder()
                        .body(ProgressResponseBody(key, response.body()!!))
                        .build()
            }
        }
    }

}

/*
 * Glide extensions that load an image while showing download progress in an optional ProgressBar
 * and TextView. All three loadWithProgress overloads lead to loadWithProgressCustomKey: a String
 * URL becomes a GlideUrl, and a GlideUrl gets a random UUID as its progress key. That function
 * installs DalviVexCore and registers a listener under the key. It then loads the URL tagged by
 * addProgressHeader, and on success or failure it hides the views and unregisters the key.
 */
@file:JvmName("DalviVexKt")

package dalvivex

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.zenrivo.glide.grogress.DalviVexCore
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.UUID

fun RequestBuilder<Drawable>.loadWithProgress(
    context: Context,
    glideUrl: GlideUrl,
    listener: ProgressListener?,
    owner: LifecycleOwner?,
    bar: ProgressBar?,
    view: TextView?
): RequestBuilder<Drawable> {
    // A new random key for each call keeps two loads of the same URL from sharing progress
    // reports; with this overload the URL fallback is never used.
    return this.loadWithProgressCustomKey(context = context, glideUrl = glideUrl, listener = listener, owner = owner, bar = bar, view = view, key = UUID.randomUUID().toString())
}

fun RequestBuilder<Drawable>.loadWithProgress(
    context: Context,
    networkUrl: String,
    listener: ProgressListener?,
    owner: LifecycleOwner?,
    bar: ProgressBar?,
    view: TextView?
): RequestBuilder<Drawable> {
    return this.loadWithProgress(context, GlideUrl(networkUrl), listener, owner, bar, view)
}

fun RequestManager.loadWithProgress(
    context: Context,
    networkUrl: String,
    listener: ProgressListener?,
    owner: LifecycleOwner?,
    bar: ProgressBar?,
    view: TextView?
): RequestBuilder<Drawable> {
    // asDrawable fixes the resource type so the RequestBuilder<Drawable> overloads apply.
    return this.asDrawable().loadWithProgress(context, networkUrl, listener, owner, bar, view)
}

fun RequestBuilder<Drawable>.loadWithProgressCustomKey(
    context: Context,
    glideUrl: GlideUrl,
    listener: ProgressListener?,
    owner: LifecycleOwner?,
    bar: ProgressBar?,
    view: TextView?,
    key: String?
): RequestBuilder<Drawable> {
    // Installed before any progress is expected or the request is built.
    DalviVexCore.install(context)
    // Key under which the download progress is reported; falls back to the URL
    val progressKey = key ?: glideUrl.toString()

    bar?.run {
        visibility = View.VISIBLE
        isIndeterminate = false
        // With max at 100, the percent value maps directly onto the bar.
        max = 100
        progress = 0
    }
    view?.run {
        visibility = View.VISIBLE
        text = "0%"
    }
    DalviVexCore.expectProgressUpdate(progressKey, object : ProgressListener() {
        override fun getPercentStep(): Float {
            // The caller's step is used when a listener is given; otherwise the default from
            // ProgressListener applies.
            return listener?.getPercentStep() ?: super.getPercentStep()
        }

        override fun onProgress(bytesRead: Long, totalBytes: Long, percent: Float) {
            bar?.progress = percent.toInt()
            // toInt truncates, so 42.9 percent shows as 42%.
            view?.text = "${percent.toInt()}%"
            listener?.onProgress(bytesRead, totalBytes, percent)
        }
    }, owner)
    // The request loads the URL that addProgressHeader builds from glideUrl and progressKey, not
    // glideUrl itself.
    return this.load(DalviVexCore.addProgressHeader(glideUrl, progressKey))
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                bar?.visibility = View.GONE
                view?.visibility = View.GONE
                DalviVexCore.unregister(progressKey)
                listener?.onLoadFailed(e, model, target, isFirstResource)
                // Returning false leaves Glide to run its own failure handling on the target after
                // the views are hidden and the key is released.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                bar?.visibility = View.GONE
                view?.visibility = View.GONE
                // The key is released on both outcomes, each time after the views are hidden and
                // before the caller's listener is told.
                DalviVexCore.unregister(progressKey)
                listener?.onResourceReady(resource, model, target, dataSource, isFirstResource)
                return false
            }
        })
}

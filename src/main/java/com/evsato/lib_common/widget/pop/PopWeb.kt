/*
 * Shows a web page in a bottom popup that fills the screen except for a 60dp strip, and lets that
 * page call native actions through a JavaScript bridge named "android". onCreate builds the
 * page-state container, hooks up the web view, and loads any URL stored by setUrl. The page-state
 * manager shows loading, content or error depending on the WebViewClient callbacks and the
 * receivedError flag. File inputs on the page go through onShowFileChooser to the camera, gallery,
 * video or system chooser, which ResultFragment starts; filePathCallback and imageFileName hold
 * the pending request until ResultFragment answers it. obtain keeps one popup per context, and
 * onDetachedFromWindow clears it.
 */
package com.evsato.lib_common.widget.pop

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils as AppInfo
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.common.ConfigInfo
import com.netease.nim.uikit.common.DensityUtils
import com.netease.nim.uikit.common.UserInfo
import com.evsato.lib_common.R
import com.evsato.lib_common.base.BaseWebViewActivity
import com.evsato.lib_common.iservice.UserProviderService
import com.evsato.lib_common.pagestate.PageStateCallback
import com.evsato.lib_common.pagestate.PageStateManager
import com.evsato.lib_common.utils.ARouterUtils
import com.evsato.lib_common.utils.AppUtils
import com.evsato.lib_common.utils.ClickUtil
import com.evsato.lib_common.utils.CommonUtil
import com.evsato.lib_common.utils.PermissionUtil
import com.evsato.lib_common.utils.ShareHelper
import com.evsato.lib_common.utils.Utils
import com.evsato.lib_common.widget.X5WebView

import app.popup.PopupDefaults
import locator.ServiceLocator

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.FutureTask

class PopWeb(context: Context) : BottomPopupView(context) {

    /**
     * The web view is built on first access, so calling setUrl before the popup is shown creates
     * it early; it has no parent yet, so onCreate loads the stored URL.
     */
    private val webViewLazy = lazy { createWebView() }
    private val webView by webViewLazy
    private lateinit var progressBar: ProgressBar
    private var url: String = ""
    /**
     * The user service is looked up only when a bridge method or its caller first needs it.
     */
    private val serviceLazy = lazy {
        ServiceLocator.of(UserProviderService::class.java).get()
    }
    private val service by serviceLazy
    private lateinit var pageManager: PageStateManager
    /**
     * Set by onReceivedError so that the onPageFinished which follows does not replace the error
     * layout with content; onRetry clears it.
     */
    private var receivedError = false
    /**
     * The page's pending file request. Only one is held: a new request first answers the old one
     * with null so that page is not left waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Name of the camera output file under BaseWebViewActivity.PATH. ResultFragment reads it when
     * the camera returns no data URI.
     */
    private var imageFileName: String = ""

    override fun getImplLayoutId(): Int = R.layout.pop_web

    override fun onCreate() {
        super.onCreate()
        progressBar = findViewById(R.id.pb)
        val pager = findViewById<FrameLayout>(R.id.pop_container)
        val lp = pager.layoutParams
        // The container takes the screen height minus 60dp; for example, if 60dp converts to 180px
        // on a 2400px-tall screen, the height is 2220px.
        lp.height = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(context, 60f)
        pageManager = PageStateManager.create(pager, object : PageStateCallback() {
            override fun customErrorLayoutId(): Int {
                return R.layout.pager_error_exit
            }

            override fun onExit() {
                dismiss()
            }

            // The loading view is shown and the flag cleared before the reload, so the next
            // onPageFinished can switch back to content.
            override fun onRetry(retryView: View) {
                pageManager.showLoading()
                receivedError = false

                webView.loadUrl(webView.url!!)
            }
        })

        // The lazily created web view is first attached here. From then on setUrl loads directly
        // instead of waiting for onCreate.
        pager.addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        webView.setWebChromeClient(object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden once progress reaches 100, and nothing here makes it visible
                // again for later loads.
                progressBar.progress = newProgress
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The permission result arrives later, so returning true tells the web view this
                // code will answer the callback. Every branch below must eventually pass a value
                // or null.
                PermissionUtil.getPermissionMedia({
                    if (it) {
                        if (fileChooserParams != null && fileChooserParams.acceptTypes != null &&
                            fileChooserParams.acceptTypes.isNotEmpty() &&
                            fileChooserParams.acceptTypes[0] == "image/*"
                        ) {
                            if (this@PopWeb.filePathCallback != null) {
                                this@PopWeb.filePathCallback!!.onReceiveValue(null)
                            }
                            this@PopWeb.filePathCallback = filePathCallback
                            showChooseDialog()
                        } else if (fileChooserParams != null && fileChooserParams.acceptTypes != null &&
                            fileChooserParams.acceptTypes.isNotEmpty() &&
                            fileChooserParams.acceptTypes[0] == "video/*"
                        ) {
                            if (this@PopWeb.filePathCallback != null) {
                                this@PopWeb.filePathCallback!!.onReceiveValue(null)
                            }
                            this@PopWeb.filePathCallback = filePathCallback
                            openVideoCapture()
                        } else if (fileChooserParams != null && fileChooserParams.acceptTypes != null &&
                            fileChooserParams.acceptTypes.isNotEmpty() &&
                            fileChooserParams.acceptTypes[0] == "*/*"
                        ) {
                            if (this@PopWeb.filePathCallback != null) {
                                this@PopWeb.filePathCallback!!.onReceiveValue(null)
                            }
                            this@PopWeb.filePathCallback = filePathCallback
                            openChooser()
                        } else {
                            // Releases any older held request, then refuses the current one, which
                            // was never stored.
                            cancelFileChooser()
                            filePathCallback.onReceiveValue(null)
                        }
                    } else {
                        // If permission is denied, the page gets null at once and a permission
                        // explanation popup is shown.
                        filePathCallback.onReceiveValue(null)
                        PermissionUtil.showPermissionPopWebview(context)
                    }
                }, context as Activity)

                return true
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                // After a failed load, onPageFinished still fires, and this check keeps the error
                // layout in place.
                if (!receivedError) {
                    pageManager.showContent()
                    this@PopWeb.webView.visibility = View.VISIBLE
                }
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Hides the web view and shows the error layout, whose exit and retry actions are
                // handled by the callback in onCreate.
                view.visibility = View.GONE
                pageManager.showError(null)
                receivedError = true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Both buttons call handler.cancel(), so a page with a certificate error does not
                // load whichever button the user picks.
                val builder: android.app.AlertDialog.Builder =
                    android.app.AlertDialog.Builder(view.context)
                builder.setMessage(resources.getString(com.netease.nim.uikit.R.string.ssl_fail_tip))
                builder.setPositiveButton(
                    resources.getString(com.netease.nim.uikit.R.string.ok)
                ) { _, _ -> handler.cancel() }
                builder.setNegativeButton(
                    resources.getString(com.netease.nim.uikit.R.string.cancel)
                ) { _, _ -> handler.cancel() }
                val dialog: android.app.AlertDialog = builder.create()
                dialog.show()
            }
        })
        // Covers a setUrl call made before the popup was created.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url)
        }
        // An HTTPS page may not load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        // Remote debugging of web contents is turned on only in debug builds.
        if (AppInfo.isAppDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        findViewById<View>(R.id.del).setOnClickListener { dismiss() }
    }

    /**
     * Returns this so calls can be chained after obtain. Before onCreate attaches the web view,
     * the URL is only stored and loaded later.
     */
    fun setUrl(url: String): PopWeb {
        this.url = url
        if (webView.parent != null) {
            webView.loadUrl(url)
        }
        return this
    }

    /**
     * JavaScript must be enabled for the bridge added below to be callable. LOAD_NO_CACHE makes
     * every load fetch from the network.
     */
    private fun createWebView(): X5WebView {
        val webView = X5WebView(context, null)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true //将图片调整到适合webView的大小
        webSettings.setSupportMultipleWindows(true) // 多窗口
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        return webView
    }

    /**
     * Answers any held request with null and forgets it, so the page's file input is free for the
     * next pick.
     */
    private fun cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
        }
        filePathCallback = null
    }

    /**
     * A picked image returns as the result's data URI, so imageFileName is not used on this path.
     */
    private fun openGallery() {
        if (!checkSdCard()) {
            return
        }
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_PICK
        i.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        startForResult(i, 2)
    }

    /**
     * The camera writes into a new file named with the current milliseconds plus ".png". The file
     * is shared through a FileProvider URI with authority packageName + ".fileprovider", and the
     * grant flags give the camera write access.
     */
    private fun openCamera() {
        if (!checkSdCard()) {
            return
        }
        val it = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        imageFileName = System.currentTimeMillis().toString() + ".png"
        val dir = File(BaseWebViewActivity.PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val value = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(BaseWebViewActivity.PATH, imageFileName))
        it.putExtra(MediaStore.EXTRA_OUTPUT, value)
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startForResult(it, 1)
    }

    private fun openChooser() {
        imageFileName = System.currentTimeMillis().toString()
        val imageFile = File(BaseWebViewActivity.PATH, imageFileName)
        if (!imageFile.parentFile!!.exists()) {
            imageFile.parentFile!!.mkdirs()
        }
        val imageUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imageFile)
        val it = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.type = "*/*"
        val intentArray: Array<Intent?> = arrayOf(it)
        val simplifyIntent = Intent.createChooser(
            contentSelectionIntent,
            context.getString(com.netease.nim.uikit.R.string.choose_operation)
        )
        simplifyIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        startForResult(simplifyIntent, 2)
    }

    /**
     * EXTRA_VIDEO_QUALITY 1 asks for high quality, and EXTRA_DURATION_LIMIT caps recording at 10
     * seconds. The recorder's data URI is what reaches the page.
     */
    private fun openVideoCapture() {
        val videoCapture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoCapture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        videoCapture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        startForResult(videoCapture, 120)
    }

    // Starts the picker from a page without a view, so its result comes back to this popup
    private fun startForResult(intent: Intent, requestCode: Int) {
        // commitNow attaches the fragment synchronously; startActivityForResult on a fragment that
        // is not yet attached throws IllegalStateException.
        val fragment = ResultFragment()
        fragment.pop = this
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(fragment, "pop_web_result").commitNowAllowingStateLoss()
        fragment.startActivityForResult(intent, requestCode)
    }

    /** Hands the picked file (or the photo taken into imageFileName) to the page; a cancel hands null. */
    class ResultFragment : Fragment() {
        /**
         * Set by startForResult. While it is null, a result is dropped and only the fragment
         * removal runs.
         */
        var pop: PopWeb? = null

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            pop?.let {
                // The request code is ignored; only resultCode and data matter. For example, a
                // camera shot that returns RESULT_OK with null data becomes a file URI for
                // PATH/imageFileName, while RESULT_CANCELED gives null.
                val uri = if (resultCode != Activity.RESULT_OK) null
                else data?.data ?: Uri.fromFile(File(BaseWebViewActivity.PATH, it.imageFileName))
                it.filePathCallback?.onReceiveValue(uri?.let { picked -> arrayOf(picked) })
                // Cleared so that a later cancelFileChooser does not answer an already-answered
                // callback.
                it.filePathCallback = null
            }
            // Each fragment serves one result and then removes itself.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    // Lets the user pick between taking a photo and choosing one from the album
    private fun showChooseDialog() {
        val items = arrayOf(
            context.getString(com.netease.nim.uikit.R.string.capture_txt),
            context.getString(com.netease.nim.uikit.R.string.choose_from_album)
        )
        // Backing out of the dialog answers the page with null. Item 0 opens the camera and item 1
        // opens the album.
        AlertDialog.Builder(context)
            .setOnCancelListener { cancelFileChooser() }
            .setItems(items) { _, which ->
                when (which) {
                    0 -> openCamera()
                    1 -> openGallery()
                }
            }.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the cached instance clears the cache, so an older popup detaching does not drop a
        // newer one.
        if (popVipInstance === this) {
            popVipInstance = null
        }
    }

    /**
     * When external storage is not mounted, the user sees a toast and the pending request is
     * answered with null before the caller returns.
     */
    private fun checkSdCard(): Boolean {
        val state: String? = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            Toast.makeText(context, context.getString(R.string.sdcard_tips), Toast.LENGTH_SHORT)
                .show()
            cancelFileChooser()
            return false
        } else {
            return true
        }
    }

    companion object {

        /**
         * The popup that obtain last built, reused while its context is the same.
         */
        private var popVipInstance: PopWeb? = null

        /**
         * Held weakly so the cache does not keep an activity alive; a collected context makes
         * get() return null and forces a rebuild.
         */
        private var contextRef: WeakReference<Context>? = null

        /**
         * Builds a new popup when no popup is cached, when the context differs from the one
         * remembered, or when that context has been collected. Otherwise it returns the cached
         * one, so a second call from the same activity reuses the existing popup and web view.
         */
        @JvmStatic
        fun obtain(context: Context): PopWeb {
            val ref = contextRef
            if (ref == null || context != ref.get() || popVipInstance == null) {
                contextRef = WeakReference(context)
                popVipInstance = PopupDefaults.Builder(context).applyTo(PopWeb(context)) as PopWeb
            }

            return popVipInstance!!
        }
    }

    /**
     * Page JavaScript calls these methods as android.methodName(...) on a web view background
     * thread, not the UI thread. That is why UI work is posted or run on the UI thread.
     */
    @Suppress("unused")
    inner class JsBridge {


        @JavascriptInterface
        fun closeWebView() {
            // dismiss touches views, so it is posted to the UI thread.
            post { dismiss() }
        }

        @JavascriptInterface
        fun getNativeToken(): String {
            // Only a page on the app's own host gets the token; the web view is read on the UI thread.
            val page = FutureTask<String?> { webView.url }
            Utils.runOnUiThread(page)
            // page.get() blocks the bridge thread until the UI thread has read the URL.
            val pageUri = Uri.parse(page.get() ?: "")
            val ownUri = Uri.parse(AppUtils.getHost())
            // Scheme and authority must both match. For example, a page on http with the same host
            // as an https AppUtils.getHost() gets an empty string.
            return if (pageUri.scheme == ownUri.scheme && pageUri.authority == ownUri.authority) service.getToken() else ""
        }

        @JavascriptInterface
        fun openWebView(url: String?, is_nav_hidden: Int, title: String?) {
            // Any non-zero is_nav_hidden hides the navigation bar in the opened activity.
            BaseWebViewActivity.start(
                context,
                "",
                url,
                is_nav_hidden != 0,
                title,
                0,
                0
            )

        }

        @JavascriptInterface
        fun openPage(url: String?) {
            // The URL is wrapped in a ConfigInfo.MineInfo so CommonUtil.performLink can route it.
            CommonUtil.performLink(
                context, ConfigInfo.MineInfo(url),
                0,
                0
            )
        }

        @JavascriptInterface
        fun openOnBrowser(url: String?) {
            // Hands the URL to whatever app handles ACTION_VIEW for it.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }


        @JavascriptInterface
        fun imageShare(type: Int, url: String?) {
            ShareHelper.get()
                .ShareImgToWX(context as Activity, url, type)
        }

        @JavascriptInterface
        fun hideDialog() {

        }

        @JavascriptInterface
        fun showDialog() {

        }

        @JavascriptInterface
        fun agreeOnFamily() {
            // Opens the family creation screen and then closes this popup.
            ARouterUtils.toPathWithId("/family/CreateFamilyInfoActivity")
            post { dismiss() }
        }

        @JavascriptInterface
        fun activityFeedback() {
            ARouterUtils.toReportActivity(
                -1,
                -1,
                3
            )
        }

        @JavascriptInterface
        fun getApiUa(): String {
            // Returns the API user agent only when the config reports a non-zero is_verified; a
            // missing config or sys object gives an empty string.
            return if (service != null && service.getConfigInfo() != null && service.getConfigInfo().sys != null && service.getConfigInfo().sys.is_verified != 0) {
                AppUtils.getApiUa()
            } else ""
        }

        @JavascriptInterface
        fun payResultCallback(type: Int, result: String?) {
        }

        @JavascriptInterface
        fun myBlogList() {
            ARouterUtils.toTrendActivity("", "")
        }

        @JavascriptInterface
        fun toPersonInfo(userId: Long) {
            // For the current user's own ID an empty string is passed, which opens their own
            // detail page instead of passing their ID.
            if (service != null && service.getUserId() == userId) {
                ARouterUtils.toMineDetailActivity("")
            } else {
                ARouterUtils.toMineDetailActivity(userId.toString())
            }
        }

        @JavascriptInterface
        fun toParty(t: String?, f: String?) {
            // Returns early when ClickUtil.canOperate() is false, so rapid repeated calls from the
            // page do not join a room twice.
            if (!ClickUtil.canOperate()) {
                return
            }
            ARouterUtils.joinRoom(t, f)
        }

        @JavascriptInterface
        fun openPrivacySetting() {
            ARouterUtils.toPathWithId("/mine/PrivacySettingActivity")
        }

        @JavascriptInterface
        fun toNativeRecharge() {
            ARouterUtils.toRechargeActivity()
        }

        @JavascriptInterface
        fun openShare(type: Int, url: String?, title: String?, desc: String?) {
            // The context is cast to Activity, so this works only when the popup was created from
            // an Activity.
            val helper = ShareHelper.get()
            helper.openShare(context as Activity, url, title, desc, type)
        }

        @JavascriptInterface
        fun openPay(merchantCode: Int, serviceId: String?, amount: String?) {
        }

        @JavascriptInterface
        fun getUserInfo(): String {
            // Missing user info produces 0 for sex and empty strings for text fields. desc joins
            // the app name and version name with no separator, so "Name" and "1.2" give "Name1.2".
            // The result is the Gson JSON of the UserInfo.
            val userInfo = UserInfo()
            userInfo.setUser_id(service.getUserId())
            userInfo.setSex(if (service.getUserInfo() == null) 0 else service.getUserInfo().getSex())
            userInfo.setNickname(if (service.getUserInfo() == null) "" else service.getUserInfo().getNickname())
            userInfo.setUser_code(if (service.getUserInfo() == null) "" else service.getUserInfo().getUser_code())
            userInfo.setIcon(if (service.getUserInfo() != null) service.getUserInfo().getIcon() else "")
            userInfo.setDesc(AppInfo.getAppName() + AppInfo.getAppVersionName())
            return Gson().toJson(userInfo)
        }

    }
}

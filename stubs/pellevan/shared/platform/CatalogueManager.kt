// Stand-in for the catalogue module, whose screens and content this code hands catalogue requests on
// to: init keeps the app key and log switch, show hands each request to the registered EventCallback.
package pellevan.shared.platform

import android.content.Context
import android.util.Log

/**
 * The game catalogue. [show] hands each request (source and event or item id) to the registered
 * [EventCallback]; the catalogue's content is not part of this SDK.
 */
object CatalogueManager {
    interface EventCallback {
        fun onEvent(source: String, event: String)
    }

    @Volatile
    private var appKey: String? = null
    @Volatile
    private var logsEnabled = false
    @Volatile
    private var eventCallback: EventCallback? = null

    @JvmStatic
    fun init(context: Context, appKey: String, enableLogs: Boolean) {
        this.appKey = appKey
        logsEnabled = enableLogs
    }

    @JvmStatic
    fun setEventCallback(callback: EventCallback?) {
        eventCallback = callback
    }

    @JvmStatic
    fun show(context: Context, source: String, event: String) {
        if (logsEnabled) Log.d("CatalogueManager", "show source=$source event=$event appKey=$appKey")
        eventCallback?.onEvent(source, event)
    }
}

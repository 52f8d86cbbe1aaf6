package pellevan.saypromo

import android.content.Context
import pellevan.saypromo.impl.SessionTracker

/**
 * The one graph of the process, found through a static by the activities Android creates. A new
 * application context (a new process, or a test's) gets a new graph.
 */
class AppGraph private constructor(private val application: Context) {
    val component = AppComponent(DefaultDependencies(application))

    fun getScreenSessions(): SessionTracker = component.getSessionTracker()

    companion object {
        @Volatile
        private var current: AppGraph? = null

        @JvmStatic
        fun from(context: Context): AppGraph = synchronized(this) {
            val application = context.applicationContext
            current?.takeIf { it.application === application }
                ?: AppGraph(application).also {
                    current = it
                    it.component.getCacheManager().clean(application)
                }
        }
    }
}

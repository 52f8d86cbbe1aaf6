package pellevan.saykit.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Attribution: tells the attribution SDK when the game is visible, and fetches the install
 * referrer once.
 */
object AttributionManager {
    @Volatile
    var installReferrer: InstallReferrerResult? = null
        private set

    @JvmStatic
    fun getLogger(): Clock = ServiceLocator.clock.value

    fun start() {
        sayKitScope().launch { observeState(this@AttributionManager) }
        sayKitScope().launch { updateState() }
    }

    /**
     * Forwards the attached activity's resume/pause to the attribution SDK.
     */
    @JvmStatic
    suspend fun observeState(owner: AttributionManager) {
        @Suppress("UNCHECKED_CAST")
        callbackFlow {
            val lifecycleOwner = ActivityHolder.activity as? LifecycleOwner
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) trySend(true)
                if (event == Lifecycle.Event.ON_PAUSE) trySend(false)
            }
            lifecycleOwner?.lifecycle?.addObserver(observer)
            awaitClose { lifecycleOwner?.lifecycle?.removeObserver(observer) }
        }.flowOn(Dispatchers.Main).collect(AttributionVisibilityCollector.INSTANCE as FlowCollector<Boolean>)
    }

    suspend fun updateState() {
        fetchAttribution(this)
    }

    /**
     * Asks the install referrer service and keeps its answer.
     */
    @JvmStatic
    suspend fun fetchAttribution(owner: AttributionManager) {
        val result = suspendCoroutine<Any?> { continuation ->
            InstallReferrerFetcher(ServiceLocator.getContext()).fetch { continuation.resume(it) }
        }
        owner.installReferrer = result as InstallReferrerResult
        getLogger().log("[AttributionManager] install referrer: ${if (result is InstallReferrerFailure) result.reason else (result as InstallReferrerSuccess).referrer}")
    }
}

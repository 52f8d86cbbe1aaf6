package pellevan.saykit.core

import android.Manifest
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevan.saykit.SayKitInitState

/**
 * SayKit's start-up: the saved config, the config server's answer, then the parts that run by
 * themselves.
 */
object StartupCoordinator {
    suspend fun start() {
        suspendCoroutineUninterceptedOrReturn<Any?> { ConfigLoader.loadConfig(ConfigLoader(), it) }
        StartupServices.start()
        sayKitScope().launch {
            InitStateHolder.setAdvertisingId(ServiceLocator.advertisingIdManager.value.getOrLoad() ?: "")
        }
        if (InitStateHolder.getSayKitConfig()?.customNotificationRequest == false) {
            MainThreadHandler.INSTANCE.post { requestNotificationPermission() }
        }
        InitStateHolder.setState(SayKitInitState.Initialized)
        AdManager.start()
        if (InitStateHolder.needsRemoteConfigCallInInit()) {
            MainThreadHandler.INSTANCE.post(RemoteConfigLambda.INSTANCE)
        }
    }

    /**
     * Asks for the notification permission through the attached activity's result registry; the
     * answer, granted or not, requests the push token as requestNotificationToken does.
     */
    private fun requestNotificationPermission() {
        (ActivityHolder.activity as? ActivityResultRegistryOwner)?.activityResultRegistry
            ?.register("notification_permission", ActivityResultContracts.RequestPermission()) { InitStateHolder.requestNotificationToken() }
            ?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Fetches and merges the server's config; false when nothing was merged.
     */
    suspend fun fetch(sourceVersion: String?): Boolean =
        try {
            RemoteConfigManager.INSTANCE.fetch(sourceVersion) as Boolean
        } catch (e: Exception) {
            ServiceLocator.logger.value.log("[StartupCoordinator] config answer unreadable: ${e.message}")
            false
        }

    /**
     * Saves the config in force where remoteConfigPath points (on the IO threads), then has the
     * banner height worked out again from it.
     */
    @JvmStatic
    fun saveState(owner: StartupCoordinator, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is SuspendSaveConfigState && completion.label and Int.MIN_VALUE != 0) {
            completion.apply { label -= Int.MIN_VALUE }
        } else {
            SuspendSaveConfigState(owner, completion)
        }
        when (continuation.label) {
            0 -> {
                val json = RemoteConfigLoader.toJson(RemoteConfigHolder.config)
                continuation.state = owner
                continuation.label = 1
                val result = suspend { withContext(Dispatchers.IO) { File(InitStateHolder.remoteConfigPath()).writeText(json) } }
                    .startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) return result
            }
            // Throws what the write failed with.
            1 -> Result.success(continuation.result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        MainThreadHandler.INSTANCE.post(ResetLambda.INSTANCE)
        return Unit
    }

    /**
     * Drops the saved config (on the IO threads).
     */
    @JvmStatic
    fun deleteState(owner: StartupCoordinator, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is SuspendDeleteState && completion.label and Int.MIN_VALUE != 0) {
            completion.apply { label -= Int.MIN_VALUE }
        } else {
            SuspendDeleteState(owner, completion)
        }
        when (continuation.label) {
            0 -> {
                continuation.state = owner
                continuation.label = 1
                val result = suspend { withContext(Dispatchers.IO) { File(InitStateHolder.remoteConfigPath()).delete() } }
                    .startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) return result
            }
            // Throws what the delete failed with.
            1 -> Result.success(continuation.result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

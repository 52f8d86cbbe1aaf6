package pellevan.saykit.core

import java.io.File
import kotlinx.coroutines.launch
import pellevan.saykit.SayKitInitState

/**
 * SayKit's start-up: the saved config, the config server's answer, then the parts that run by
 * themselves.
 */
object StartupCoordinator {
    suspend fun start() {
        try {
            MemoryInfo.INSTANCE.load()
        } catch (e: Exception) {
            ServiceLocator.clock.value.log("[StartupCoordinator] saved config unreadable: ${e.message}")
            deleteState(this)
        }
        if (fetch(null)) {
            saveState(this)
        }
        StartupServices.start()
        sayKitScope().launch {
            InitStateHolder.setAdvertisingId(ServiceLocator.advertisingIdManager.value.getOrLoad() ?: "")
        }
        InitStateHolder.setState(SayKitInitState.Initialized)
        AdManager.start()
        if (InitStateHolder.needsRemoteConfigCallInInit()) {
            MainThreadHandler.INSTANCE.post(RemoteConfigLambda.INSTANCE)
        }
    }

    /**
     * Fetches and merges the server's config; false when nothing was merged.
     */
    suspend fun fetch(sourceVersion: String?): Boolean =
        try {
            RemoteConfigManager.INSTANCE.fetch(sourceVersion) as Boolean
        } catch (e: Exception) {
            ServiceLocator.clock.value.log("[StartupCoordinator] config answer unreadable: ${e.message}")
            false
        }

    /**
     * Saves the config in force where remoteConfigPath points.
     */
    @JvmStatic
    suspend fun saveState(owner: StartupCoordinator) {
        File(InitStateHolder.remoteConfigPath()).writeText(RemoteConfigLoader.toJson(RemoteConfigHolder.config))
    }

    /**
     * Drops the saved config.
     */
    @JvmStatic
    suspend fun deleteState(owner: StartupCoordinator) {
        File(InitStateHolder.remoteConfigPath()).delete()
    }
}

package pellevan.saykit.core

/**
 * Loads the remote config: the saved copy, or the config server's answer.
 */
class ConfigLoader {
    /**
     * Polls the config server once; true when an answer was merged.
     */
    suspend fun poll(): Boolean = StartupCoordinator.fetch(null)

    companion object {
        @JvmStatic
        suspend fun load(owner: ConfigLoader) {
            MemoryInfo.INSTANCE.load()
        }

        @JvmStatic
        suspend fun loadConfig(owner: ConfigLoader, step: RequestStep?, timeout: Float): Boolean = owner.poll()

        @JvmStatic
        suspend fun loadConfig(owner: ConfigLoader): Boolean = loadConfig(owner, null, 0f)
    }
}

/**
 * A step of a config request.
 */
class RequestStep

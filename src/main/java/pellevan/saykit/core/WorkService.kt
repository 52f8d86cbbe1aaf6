package pellevan.saykit.core

/**
 * Background work of the SDK, run in sayKitScope.
 */
class WorkService {
    @Volatile
    private var running = false

    suspend fun process(item: Any?) {
        if (running) ServiceLocator.clock.value.log("[WorkService] $item")
    }

    companion object {
        @JvmStatic
        suspend fun start(owner: WorkService) {
            owner.running = true
        }

        @JvmStatic
        suspend fun stop(owner: WorkService) {
            owner.running = false
        }

        @JvmStatic
        suspend fun resume(owner: WorkService) {
            owner.running = true
        }
    }
}

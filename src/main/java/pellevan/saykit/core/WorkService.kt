package pellevan.saykit.core

/**
 * What the work continuations re-enter; nothing else in SayKit runs it.
 */
class WorkService {
    suspend fun process(item: Any?) {
    }

    companion object {
        @JvmStatic
        suspend fun start(owner: WorkService) {
        }

        @JvmStatic
        suspend fun stop(owner: WorkService) {
        }

        @JvmStatic
        suspend fun resume(owner: WorkService) {
        }
    }
}

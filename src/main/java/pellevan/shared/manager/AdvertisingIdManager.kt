package pellevan.shared.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.util.throwIfCancel

interface AdvertisingIdManager {
    /**
     * The advertising id, loaded once through the [AdvertisingClient] and kept. A failed load
     * (for example without Play services) gives null and is tried again on the next call.
     */
    suspend fun getOrLoad(): String?

    interface Dependencies {
        val advertisingClient: AdvertisingClient
    }
}

fun AdvertisingIdManager(dependencies: AdvertisingIdManager.Dependencies): AdvertisingIdManager =
    object : AdvertisingIdManager {
        private val mutex = Mutex()
        private var loaded = false
        private var id: String? = null

        override suspend fun getOrLoad(): String? = mutex.withLock {
            if (!loaded) {
                try {
                    // The client blocks and must not run on the main thread.
                    id = withContext(Dispatchers.IO) { dependencies.advertisingClient.load() }
                    loaded = true
                } catch (e: Throwable) {
                    e.throwIfCancel()
                }
            }
            id
        }
    }

package pellevan.shared.platform

import android.content.Context

interface AdvertisingClient {
    /**
     * The advertising id from Play services; blocking, so not to be called on the main thread.
     */
    suspend fun load(): String?

    interface Dependencies {
        val context: Context
    }
}

fun AdvertisingClient(dependencies: AdvertisingClient.Dependencies): AdvertisingClient = AdvertisingIdLoader(dependencies)

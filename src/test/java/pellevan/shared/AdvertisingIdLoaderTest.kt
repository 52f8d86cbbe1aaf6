/*
 * Checks AdvertisingClient.load under Robolectric. A load inside an already cancelled coroutine
 * must throw CancellationException. A load run off the main thread must fail, and afterwards
 * AdvertisingIdManager.getOrLoad on the same client must give null.
 */
package pellevan.shared

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.platform.AdvertisingClient

@RunWith(RobolectricTestRunner::class)
class AdvertisingIdLoaderTest {
    private val client = AdvertisingClient(object : AdvertisingClient.Dependencies {
        override val context: Context = RuntimeEnvironment.getApplication()
    })

    @Test
    fun cancelledLoadStopsBeforeAskingPlayServices() {
        // Without the check, Play services would be asked on this (main) thread and throw
        // IllegalStateException instead.
        try {
            runBlocking {
                // cancel() only marks the runBlocking job as cancelled and does not suspend, so
                // load itself must notice the cancellation; reaching fail() means it went on.
                cancel()
                client.load()
            }
            fail()
        } catch (expected: CancellationException) {
        }
    }

    @Test
    fun loadWithoutPlayServicesFailsAndTheManagerGivesNull() = runBlocking {
        try {
            // Running on Dispatchers.IO keeps the main-thread check out of the way, so the failure
            // comes from the load itself.
            withContext(Dispatchers.IO) { client.load() }
            fail()
        } catch (expected: Exception) {
            // A cancelled test is rethrown rather than taken for the expected failure.
            if (expected is CancellationException) throw expected
        }
        val manager = AdvertisingIdManager(object : AdvertisingIdManager.Dependencies {
            override val advertisingClient = client
        })
        // The manager shares the failing client, so getOrLoad must return null instead of
        // throwing.
        assertNull(manager.getOrLoad())
    }
}

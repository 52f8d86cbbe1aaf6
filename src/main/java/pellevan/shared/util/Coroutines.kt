package pellevan.shared.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Throws CancellationException once the calling coroutine is cancelled.
 */
suspend fun checkIsActive() = currentCoroutineContext().ensureActive()

/**
 * Rethrows a cancellation; any other failure returns.
 */
fun Throwable.throwIfCancel() {
    if (this is CancellationException) throw this
}

/**
 * Swallows the uncaught failures of the coroutines it is given to.
 */
val ignoreErrorCoroutineContext: CoroutineContext = CoroutineExceptionHandler { _, _ -> }

/*
 * A scope backed by a SupervisorJob, so one child's failure does not cancel its siblings.
 */
package pellevan.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class SupervisorScope: CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext get() = job
}

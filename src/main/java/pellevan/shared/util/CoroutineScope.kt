/*
 * Stops scope work in two ways: clear cancels only the children and leaves the scope usable, while
 * destroy cancels the scope itself.
 */
package pellevan.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

fun CoroutineScope.clear() = coroutineContext.cancelChildren()
fun CoroutineScope.destroy() = cancel()

fun DefaultCoroutineScope(): CoroutineScope = SupervisorScope()

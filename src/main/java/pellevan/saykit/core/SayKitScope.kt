package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import pellevan.shared.util.DefaultCoroutineScope

private val scope: CoroutineScope = DefaultCoroutineScope()

/**
 * The one scope SayKit's background work runs in.
 */
fun sayKitScope(): CoroutineScope = scope

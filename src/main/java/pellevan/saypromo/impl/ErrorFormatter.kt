package pellevan.saypromo.impl

import pellevan.shared.util.trimOrNullIfBlank

/** Renders a [Throwable] as a single-line summary.
 * Walks the whole cause chain and joins `<simpleClassName>: <message>` segments with " | ";
 * blank messages are left out. */
internal object ErrorFormatter {

    fun describe(throwable: Throwable): String = buildString { appendDescription(throwable, isFirst = true) }

    private tailrec fun StringBuilder.appendDescription(throwable: Throwable, isFirst: Boolean) {
        if (!isFirst) append(" | ")
        // Example output: "IllegalStateException: boom | IOException" when the cause has a blank
        // message.
        append(throwable::class.java.name.substringAfterLast('.'))
        throwable.message.trimOrNullIfBlank()?.let { append(": ").append(it) }
        // Stops at the first null cause; tailrec keeps long chains from growing the stack.
        appendDescription(throwable.cause ?: return, isFirst = false)
    }
}

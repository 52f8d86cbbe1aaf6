package pellevan.shared.util

/**
 * The one setting for every server the SDKs talk to (remote config, events, promo ads, tracking):
 * the system property `pellevan.server`, a base URL such as `http://127.0.0.1:8080/`.
 */
const val SERVER_PROPERTY = "pellevan.server"

fun serverUrl(path: String): String =
    (System.getProperty(SERVER_PROPERTY) ?: error("$SERVER_PROPERTY is not set")).trimEnd('/') + "/" + path.trimStart('/')

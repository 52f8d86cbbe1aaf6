package pellevan.saypromo.impl

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import pellevan.shared.util.checkIsActive

/**
 * Translates a [CacheEntry] into the matching fetch task ([ImageTask] or [PageTask]);
 * other entries map to null.
 */
class RequestMapper {

    suspend fun mapToRequest(entry: CacheEntry): Any? {
        checkIsActive()
        // A missing or malformed URL gives a task with a null URL rather than an error.
        return when (entry) {
            is ImageRequest -> ImageTask(entry.getKey(), entry.getUrl()?.toHttpUrlOrNull())
            is PageRequest -> PageTask(entry.getKey(), entry.getPage(), entry.getUrl()?.toHttpUrlOrNull(), entry.getParams())
            else -> null
        }
    }
}

package pellevan.saypromo.impl

import okhttp3.HttpUrl.Companion.toHttpUrl
import pellevan.saypromo.AppComponent
import pellevan.shared.util.checkIsActive

/** Resolves a [FileRequest] into a [FileResult] holding the stored file for [key]; null request gives null. */
class FileLoader(
    private val deps: AppComponent,
) : FileLoaderDeps {

    suspend fun load(key: String, request: FileRequest?): FileResult? {
        checkIsActive()
        return when (request) {
            null -> null
            else -> FileResult(
                file = getStore().readFile(key),
                url = request.getUrl().toHttpUrl(),
                creativeDuration = request.getCreativeDuration(),
            )
        }
    }

    override fun getStore(): FileStore = deps.getFileStore()
}

package pellevan.saypromo.impl

import kotlin.text.Charsets
import okhttp3.HttpUrl
import okio.BufferedSource
import okio.GzipSource
import okio.Source
import okio.buffer
import pellevan.saypromo.AppComponent
import pellevan.shared.util.checkIsActive

/**
 * Raw "fetch this URL" operations: [consume] opens a response and closes it right away,
 * [openSource] streams a response (gzip-decoded when the URL ends with ".gz"),
 * [fetchString] reads the whole body as a UTF-8 string.
 */
class HttpFetcher(
    private val deps: AppComponent,
) : HttpFetcherDeps {

    suspend fun consume(url: HttpUrl) {
        getHttpClient().open(url).close()
    }

    suspend fun openSource(url: HttpUrl): Source {
        val source = getHttpClient().open(url)
        // Decided by URL text only: "a.gz?x=1" ends with the query and is passed through
        // undecoded.
        return if (url.toString().endsWith(".gz")) GzipSource(source) else source
    }

    suspend fun fetchString(url: HttpUrl): String {
        val source = getHttpClient().open(url)
        // use closes the buffered source, and with it the response, even when reading fails or is
        // cancelled.
        return source.buffer().use { readBody(it) }
    }

    suspend fun readBody(source: BufferedSource): String {
        checkIsActive()
        return source.readString(Charsets.UTF_8)
    }

    override fun getHttpClient(): HttpClientHolder = deps.getHttpClientHolder()
}

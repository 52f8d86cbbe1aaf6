@file:JvmName("Io")
package pellevan.saypromo.impl

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.Sink
import okio.Source
import okio.sink
import java.io.File

/** Blocking I/O for the Java state machines: Kotlin declares no checked exceptions. */

/** Runs the call; cancelling the coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)
    })
}

/** The body of a successful response; any other code closes it and fails. */
fun bodySource(response: Response): BufferedSource {
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code} ${response.request.url}")
    }
    return response.body!!.source()
}

fun bodyString(response: Response): String = bodySource(response).use { it.readUtf8() }

suspend fun readChunk(source: Source, buffer: Buffer): Long =
    withContext(Dispatchers.IO) { source.read(buffer, 8192L) }

suspend fun writeChunk(sink: Sink, buffer: Buffer, count: Long) =
    withContext(Dispatchers.IO) { sink.write(buffer, count) }

/** Cache key of a URL. */
fun keyOf(url: String): String = url.encodeUtf8().md5().hex()

/** Runs [block] on the I/O dispatcher. */
suspend fun <T> onIo(block: () -> T): T = withContext(Dispatchers.IO) { block() }

fun fileSink(file: File): Sink = file.sink()

fun close(closeable: java.io.Closeable) = closeable.close()

fun closeQuietly(closeable: java.io.Closeable) {
    try { closeable.close() } catch (_: Exception) {}
}

/** Java serialization of a value as Base64 text. */
fun serialize(value: java.io.Serializable): String {
    val bytes = java.io.ByteArrayOutputStream()
    java.io.ObjectOutputStream(bytes).use { it.writeObject(value) }
    return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray())
}

fun deserialize(text: String): java.io.Serializable =
    java.io.ObjectInputStream(java.util.Base64.getDecoder().decode(text).inputStream()).use { it.readObject() as java.io.Serializable }

fun readAll(stream: java.io.InputStream): ByteArray = stream.use { it.readBytes() }

fun readText(file: File): String = file.readText()

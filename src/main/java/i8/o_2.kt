package i8

import android.webkit.MimeTypeMap
import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import okio.FileSystem
import okio.buffer

/**
 * A network image fetch's disk-cache side (the parts of coil's NetworkFetcher that NostrCoroutine 8,
 * its response handler, calls): the image's URL ([a]), the disk cache and its key, writing a
 * response into the cache and reading a cached one back.
 */
class o_2(
    @JvmField val a: String,
    private val diskCache: Lazy<DiskCache?>,
    private val diskCacheKey: String = a,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) {
    /** The file system the fetched sources are read from. */
    fun e(): FileSystem = diskCache.value?.fileSystem ?: fileSystem

    /** The cached response's source, with the snapshot held open while the source is read. */
    fun h(snapshot: DiskCache.Snapshot): ImageSource =
        ImageSource(snapshot.data, e(), diskCacheKey, snapshot, null)

    /** The cached response's status and headers (its metadata file); null when it can't be read. */
    fun i(snapshot: DiskCache.Snapshot): NetworkResponse? = try {
        e().source(snapshot.metadata).buffer().use { source ->
            val code = source.readUtf8LineStrict().toInt()
            val headers = NetworkHeaders.Builder()
            while (true) {
                val line = source.readUtf8Line() ?: break
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                if (colon > 0) headers.add(line.substring(0, colon), line.substring(colon + 1).trim())
            }
            NetworkResponse(code = code, headers = headers.build())
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        /**
         * Writes [networkResponse] (status, headers and body) into [fetcher]'s disk cache, over
         * [snapshot] when the entry existed; the new snapshot, or null without a disk cache, for a
         * response without a body or when writing failed. [cacheResponse] is the response the
         * snapshot held before.
         */
        @JvmStatic
        suspend fun c(fetcher: o_2, snapshot: DiskCache.Snapshot?, cacheResponse: NetworkResponse?, networkResponse: NetworkResponse): DiskCache.Snapshot? {
            val cache = fetcher.diskCache.value
            val body = networkResponse.body
            if (cache == null || body == null) {
                snapshot?.close()
                return null
            }
            val editor = snapshot?.closeAndOpenEditor() ?: cache.openEditor(fetcher.diskCacheKey) ?: return null
            return try {
                cache.fileSystem.write(editor.metadata) {
                    writeUtf8(networkResponse.code.toString()).writeUtf8("\n")
                    for ((name, values) in networkResponse.headers.asMap()) {
                        for (value in values) writeUtf8(name).writeUtf8(": ").writeUtf8(value).writeUtf8("\n")
                    }
                }
                body.writeTo(cache.fileSystem, editor.data)
                editor.commitAndOpenSnapshot()
            } catch (e: Exception) {
                try {
                    editor.abort()
                } catch (ignored: Exception) {
                }
                null
            }
        }

        /** The image's MIME type: the response's Content-Type unless missing or text/plain, else from the URL's extension. */
        @JvmStatic
        fun f(url: String, contentType: String?): String? {
            if (contentType != null && !contentType.startsWith("text/plain")) return contentType.substringBefore(';').trim()
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        }
    }
}

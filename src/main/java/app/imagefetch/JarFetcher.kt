package app.imagefetch

import android.webkit.MimeTypeMap
import app.net2.f8_2
import m8.n_2
import okio.Path.Companion.toPath
import okio.openZip
import w7.w_2
import z7.h_2
import java.util.Locale
import f1.*
import m8.f
import w7.e

/**
 * Fetches an entry of a zip archive addressed by a jar:file URI whose path has the form
 * `<archive path>!<entry path>`.
 */
class JarFetcher(
    private val request: w_2,
    private val options: n_2,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A null request.e becomes empty, which then fails the '!' check below.
        val data = request.e ?: ""
        // Splits at the first '!', so "a.zip!b!c" gives archive "a.zip" and entry "b!c".
        val separatorIndex = data.indexOf('!')
        check(separatorIndex != -1) { "Invalid jar:file URI: $request" }

        val fileSystemPath = data.substring(0, separatorIndex).toPath()
        // A name with no '.' or ending in '.' leads to a null mime type below.
        val internalPath = data.substring(separatorIndex + 1, data.length).toPath()

        // The entry is read through a file system opened on the archive.
        val source = f8_2.a(internalPath, options.f.openZip(fileSystemPath), null, null, 28)

        // Attempt to determine the mime type from the file name.
        val mimeType = internalPath.name
            .substringAfterLast('.', missingDelimiterValue = "")
            .takeIf { !it.isBlank() }
            ?.lowercase(Locale.ROOT)
            ?.let { q8.j_2.a[it] as String? ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }

        // Reported as DISK because the entry is read from an archive file.
        return SourceFetchResult(
            source = source,
            mimeType = mimeType,
            dataSource = h_2.DISK,
        )
    }
}

/*
 * Maps a file to a FileRedirect: NullFile.file gives INHERIT, any other file a redirect over
 * FileSinks.create(file).
 */
package app.nostr

import app.filesystem.NullFile
import app.process.FileRedirect
import app.sinks.FileSinks
import java.io.File

object FileSources {
    @JvmStatic
    fun fromFile(file: File): FileRedirect =
        if (file == NullFile.file) FileRedirect.INHERIT
        else FileRedirect(FileSinks.create(file))
}

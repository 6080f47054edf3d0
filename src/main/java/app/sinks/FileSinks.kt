package app.sinks

import java.io.File

/** Makes the file a stream is written through: absolute and normalised, so equal paths compare equal. */
object FileSinks {
    @JvmStatic
    fun create(file: File): File = file.absoluteFile.normalize()
}

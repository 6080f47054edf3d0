package app.filesystem

import java.io.File

/** The null device, the sentinel file that stands for "no file" in stdio settings. */
object NullFile {
    @JvmField
    val file: File = File(if (File.separatorChar == '\\') "NUL" else "/dev/null")
}

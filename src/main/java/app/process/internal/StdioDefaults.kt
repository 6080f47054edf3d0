package app.process.internal

import java.io.File

/** The system's null device, which a child's streams are pointed at when nothing reads them. */
object StdioDefaults {
    @JvmField val nullFile: File = File(if (File.separatorChar == '\\') "NUL" else "/dev/null")
}

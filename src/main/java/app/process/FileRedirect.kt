package app.process

import java.io.File

/**
 * Where a child process's standard stream goes: the file [sink] (written to, or read from for
 * stdin), or, with no sink, the parent's own stream (INHERIT).
 */
class FileRedirect(@JvmField val sink: File?) {
    /** The same setting for java.lang.ProcessBuilder. */
    fun toRedirect(input: Boolean): ProcessBuilder.Redirect = when {
        sink == null -> ProcessBuilder.Redirect.INHERIT
        input -> ProcessBuilder.Redirect.from(sink)
        else -> ProcessBuilder.Redirect.to(sink)
    }

    override fun equals(other: Any?): Boolean = other is FileRedirect && other.sink == sink

    override fun hashCode(): Int = sink?.hashCode() ?: 0

    override fun toString(): String = if (sink == null) "Stdio.Inherit" else "Stdio.File[file=$sink]"

    companion object {
        @JvmField
        val INHERIT = FileRedirect(null)
    }
}

package app.process

/**
 * A child process's three standard streams while its launch is set up (kmp-process
 * Stdio.Config.Builder): each a [FileRedirect], all inheriting the parent's streams at first.
 * [build] fixes them for one run. [flags] and [redirectErrors] are kept as the caller gives them.
 */
class StdioConfigHolder(@JvmField val flags: Int, @JvmField val redirectErrors: Boolean) {
    @JvmField var stdin: FileRedirect = FileRedirect.INHERIT
    @JvmField var stdout: FileRedirect = FileRedirect.INHERIT
    @JvmField var stderr: FileRedirect = FileRedirect.INHERIT

    /** The streams of one run. [options] is unused (the callers pass null). */
    fun build(options: Any?): Config = Config(stdin, stdout, stderr)

    class Config(@JvmField val stdin: FileRedirect, @JvmField val stdout: FileRedirect, @JvmField val stderr: FileRedirect) {
        override fun toString(): String = "Stdio.Config[stdin=$stdin, stdout=$stdout, stderr=$stderr]"
    }
}

package stdio

import outputs.OutputOptions

/** kmp-process Stdio.Config.Builder: the three streams; build() gives the config for a run. */
class StdioBuilder(@JvmField val flags: Int, @JvmField val inheritAll: Boolean) {
    @JvmField var stdin: Stdio = if (inheritAll) Stdio.INHERIT else Stdio.PIPE
    @JvmField var stdout: Stdio = if (inheritAll) Stdio.INHERIT else Stdio.PIPE
    @JvmField var stderr: Stdio = if (inheritAll) Stdio.INHERIT else Stdio.PIPE

    /** The configuration of one run: a process whose output is read needs its outputs piped. */
    class Config(@JvmField val stdin: Stdio, @JvmField val stdout: Stdio, @JvmField val stderr: Stdio) {
        override fun toString(): String = "Stdio.Config[stdin=$stdin, stdout=$stdout, stderr=$stderr]"
    }

    fun build(options: OutputOptions?): Config {
        if (options == null) return Config(stdin, stdout, stderr)
        // Output collection reads both streams, and stdin is closed unless the run has input.
        return Config(if (options.hasInput) Stdio.PIPE else Stdio.NULL, Stdio.PIPE, Stdio.PIPE)
    }
}

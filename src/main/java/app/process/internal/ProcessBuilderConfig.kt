package app.process.internal

import app.process.Signal
import app.process.StdioConfigHolder

/**
 * Starts a child process with java.lang.ProcessBuilder (kmp-process's builder): [environment]
 * starts as this process's environment and may be edited before [run].
 */
class ProcessBuilderConfig {
    private val env: MutableMap<String, String> = LinkedHashMap(System.getenv())

    fun environment(): MutableMap<String, String> = env

    /**
     * Starts [command] with [args] in [environment] and the streams of [stdio]. [destroySignal] is
     * the signal the process is meant to be stopped with; Process.destroy sends SIGTERM and
     * destroyForcibly SIGKILL.
     */
    fun run(
        command: String,
        args: List<String>,
        environment: Map<String, String>,
        stdio: StdioConfigHolder.Config,
        destroySignal: Signal,
    ): Process {
        val builder = ProcessBuilder(listOf(command) + args)
        builder.environment().clear()
        builder.environment().putAll(environment)
        builder.redirectInput(stdio.stdin.toRedirect(true))
        builder.redirectOutput(stdio.stdout.toRedirect(false))
        builder.redirectError(stdio.stderr.toRedirect(false))
        return builder.start()
    }
}

/*
 * Starts a child process with java.lang.ProcessBuilder: spawn turns the arguments into strings,
 * runs the command in ProcessDefaults.directory when one is set, replaces the environment with the
 * given map, and maps each Stdio choice to a redirect before wrapping the started Process in a
 * SpawnedProcess.
 */
package spawn

import stdio.Signal
import stdio.Stdio
import stdio.StdioBuilder
import java.io.File

/** Starts child processes with java.lang.ProcessBuilder, in the environment of this process. */
class ProcessSpawner {
    fun environment(): Map<String, String> = System.getenv()

    fun spawn(
        command: String,
        args: List<*>,
        environment: Map<String, String>,
        stdio: StdioBuilder.Config,
        destroySignal: Signal,
    ): SpawnedProcess {
        val argList = args.map { it.toString() }
        val builder = ProcessBuilder(listOf(command) + argList)
        ProcessDefaults.directory?.let { builder.directory(it) }
        // Clearing first means the child sees only the entries of environment, not the variables
        // of this process.
        builder.environment().clear()
        builder.environment().putAll(environment)
        builder.redirectInput(redirect(stdio.stdin, true))
        builder.redirectOutput(redirect(stdio.stdout, false))
        builder.redirectError(redirect(stdio.stderr, false))
        return SpawnedProcess(builder.start(), command, argList, stdio, destroySignal)
    }

    private fun redirect(stdio: Stdio, input: Boolean): ProcessBuilder.Redirect = when (stdio) {
        Stdio.PIPE -> ProcessBuilder.Redirect.PIPE
        Stdio.INHERIT -> ProcessBuilder.Redirect.INHERIT
        // Redirect.DISCARD works only for output, so a NULL stdin reads from /dev/null.
        Stdio.NULL -> if (input) ProcessBuilder.Redirect.from(File("/dev/null")) else ProcessBuilder.Redirect.DISCARD
    }
}

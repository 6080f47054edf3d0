package spawn

import android.util.Log
import stdio.Signal
import stdio.StdioBuilder
import java.io.InputStream
import kotlin.concurrent.thread

/**
 * A started child process (kmp-process Process): its output streams are read line by line on
 * their own threads into the attached feeds.
 */
class SpawnedProcess(
    private val process: Process,
    @JvmField val command: String,
    @JvmField val args: List<String>,
    @JvmField val stdio: StdioBuilder.Config,
    @JvmField val destroySignal: Signal,
) {
    @Volatile var isDestroyed: Boolean = false
        private set
    @Volatile var stdoutStarted: Boolean = false
        private set
    @Volatile var stdoutDone: Boolean = false
        private set
    @Volatile var stderrStarted: Boolean = false
        private set
    @Volatile var stderrDone: Boolean = false
        private set

    fun attachStdout(feed: BufferedFeed) {
        stdoutStarted = true
        read(process.inputStream, feed) { stdoutDone = true }
    }

    fun attachStderr(feed: BufferedFeed) {
        stderrStarted = true
        read(process.errorStream, feed) { stderrDone = true }
    }

    private fun read(stream: InputStream, feed: BufferedFeed, done: () -> Unit) {
        thread(name = "$command-output", isDaemon = true) {
            try {
                stream.bufferedReader().useLines { lines -> lines.forEach { feed.onOutput(it) } }
            } catch (e: java.io.IOException) {
                // The stream closes when the process is destroyed.
            } finally {
                feed.onOutput(null)
                done()
            }
        }
    }

    fun exitCodeOrNull(): Int? = if (process.isAlive) null else process.exitValue()

    /** The exit code; a destroyed process is waited for first. */
    fun exitCode(): Int = process.waitFor()

    fun pid(): Int = process.pid().toInt()

    fun destroy() {
        isDestroyed = true
        if (destroySignal == Signal.SIGKILL) process.destroyForcibly() else process.destroy()
    }

    fun onError(context: String, error: Throwable) {
        Log.w("Process", "$command: $context failed", error)
    }
}

/*
 * Records what a process run was and how it ended, as plain read-only fields; toString prints each
 * of them in declaration order.
 */
package processinfo

import stdio.Signal
import stdio.StdioBuilder

/** kmp-process Output.ProcessInfo: what ran and how it ended. */
class ProcessInfo(
    @JvmField val pid: Int,
    @JvmField val exitCode: Int,
    @JvmField val command: String,
    @JvmField val args: List<String>,
    @JvmField val stdio: StdioBuilder.Config,
    @JvmField val destroySignal: Signal,
) {
    override fun toString(): String = "ProcessInfo[pid=$pid, exitCode=$exitCode, command=$command, args=$args, stdio=$stdio, destroySignal=$destroySignal]"
}

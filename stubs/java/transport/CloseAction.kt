// Stand-in for kmp-tor's close action of a control connection (kmp-tor is not served): closes [target], a
// SocketChannel (kind 0) or a Socket (kind 1).
package transport

import java.io.Closeable

class CloseAction(private val target: Closeable, private val kind: Int) : () -> Unit {
    override fun invoke() = target.close()
}

// Stand-in for kmp-tor's control connection streams (kmp-tor is not served): the connection's [input] and
// [output] streams; closing it disposes [disposable], which closes the socket or channel.
package transport

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

class StreamConnection(
    @JvmField val input: InputStream,
    @JvmField val output: OutputStream,
    private val disposable: resource.CloseHandle,
) : Closeable {
    override fun close() = disposable.dispose()
}

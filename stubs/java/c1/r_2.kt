// Stand-in for kmp-tor's port check (kmp-tor is not served): the suspend function
// (host, port) -> Boolean that TorRuntime's builder hands the runtime options (app.tor2.k0_2),
// made with arity 3 and no completion. It tells whether a TCP port can still be bound on the host.
package c1

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class r_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (InetAddress, Int) -> Boolean {
    override suspend fun invoke(host: InetAddress, port: Int): Boolean = withContext(Dispatchers.IO) {
        try {
            ServerSocket().use { it.bind(InetSocketAddress(host, port), 1) }
            true
        } catch (_: IOException) {
            false
        }
    }
}

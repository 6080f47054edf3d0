// Stand-in for kmp-tor's control port address (kmp-tor is not served): [host] and [port], which
// app.coroutines.CoroutineTask kind 6 connects to directly.
package connection

class TcpEndpoint(@JvmField val host: String, @JvmField val port: Port) {
    class Port(@JvmField val value: Int)

    override fun toString(): String = "$host:${port.value}"
}

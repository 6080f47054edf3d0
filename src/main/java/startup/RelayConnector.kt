package startup

import app.relay.RelayPool

/** Connects the pool to a list of relay URLs. */
class RelayConnector(private val urls: List<String>) {
    fun connect(pool: RelayPool) {
        for (url in urls) pool.connect(url)
    }
}

package oc

import app.relay.HttpClients

/**
 * The app's lambdas that hand coil an OkHttp client (merged into one class; [kind] selects one):
 * 7 gives HttpClients' probe client (short timeouts, for the Blossom resolver's checks), 8 its main
 * client (coil's network fetcher). Each call asks HttpClients again, so a client rebuilt after a
 * proxy change (Tor on or off) is the one used.
 */
class b_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> HttpClients.getProbeClient()
        8 -> HttpClients.getMainClient()
        else -> throw IllegalStateException("oc.b_2 kind $kind")
    }
}

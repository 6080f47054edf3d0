package scheduling

/** The registry of transport backends, by backend name. */
fun interface Backends {
    fun get(backendName: String): Any?
}

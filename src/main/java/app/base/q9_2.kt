package app.base

/**
 * The encoder configuration of ML Kit's log event (n6_2): [c] registers its encoder in a binary
 * registry (k7.j0_2); [b] gives the configuration.
 */
object q9_2 {
    @JvmField
    val c: Config = Config()

    @JvmStatic
    fun b(): Config = c

    class Config {
        /** The event's metadata flags go out as fields 1 (h) and 2 (f). */
        fun a(registry: k7.j0_2) {
            registry.b[n6_2::class.java] = jb.d_2 { value, context ->
                val metadata = (value as n6_2).a as i8_2?
                if (metadata != null) {
                    (context as l_2).field(1, metadata.h).field(2, metadata.f)
                }
            }
        }
    }
}

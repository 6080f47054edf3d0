package app.ui

/**
 * The encoder configuration of ML Kit's log event (qd): [c] registers its encoder in a JSON
 * (lb.d_2) or binary (ca.y1_2) registry; [b] gives the configuration.
 */
object oi {
    @JvmField
    val c: Config = Config()

    @JvmStatic
    fun b(): Config = c

    class Config {
        private val encoder = jb.d_2 { value, context ->
            val metadata = (value as qd).a as ih?
            if (metadata != null) {
                when (context) {
                    is lb.e_2 -> context.field("h", metadata.h).field("f", metadata.f)
                    else -> (context as ca.x1_2).field(1, metadata.h).field(2, metadata.f)
                }
            }
        }

        fun a(registry: lb.d_2) {
            registry.a[qd::class.java] = encoder
        }

        fun a(registry: ca.y1_2) {
            registry.b[qd::class.java] = encoder
        }
    }
}

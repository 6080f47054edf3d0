package j7

/**
 * The app's one-argument lambdas that the optimiser merged into this class ([kind] selects one).
 * Kind 29 is WispApp's block for the Tor service's notification config (kmp-tor's builder, here
 * the stand-in id.i_2): the stand-in config has no notification fields to set, since the Tor
 * stand-in runs tor without a foreground service, so the block only takes the config.
 */
class d2_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        29 -> {
            value as id.i_2
            Unit
        }
        else -> throw IllegalStateException("j7.d2_2 kind $kind")
    }
}

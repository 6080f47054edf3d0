package holders

/**
 * A holder of up to three values. Kind 29 is a process's output: stdout text, the error (null
 * when the run ended in time within its buffers) and the ProcessInfo. As a provider, get() gives
 * the first value.
 */
class Holder(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) {
    fun get(): Any? = first

    override fun toString(): String = when (kind) {
        29 -> "Output[stdout=$first, error=$second, processInfo=$third]"
        else -> "Holder($first, $second, $third)"
    }
}

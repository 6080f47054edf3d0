/*
 * Releases native-backed values: close calls destroy, so any Disposable works in use blocks, and
 * the companion helper destroys each argument plus the Disposable elements of ArrayLists, maps
 * (values only), arrays and other iterables.
 */
package vallazo

public interface Disposable : AutoCloseable {
    public override fun close(): kotlin.Unit {
        destroy()
    }

    public fun destroy()

    public companion object {
        // Null and non-Disposable arguments fall to the empty else branch, and only one level is
        // searched, so a list of lists destroys nothing.
        internal fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> {
                        for (idx in arg.indices) {
                            (arg[idx] as? Disposable)?.destroy()
                        }
                    }
                    is Map<*, *> -> {
                        for (n in arg.values) {
                            (n as? Disposable)?.destroy()
                        }
                    }
                    is Array<*> -> {
                        for (n in arg) {
                            (n as? Disposable)?.destroy()
                        }
                    }
                    is Iterable<*> -> {
                        for (n in arg) {
                            (n as? Disposable)?.destroy()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

// Stand-in for kmp-tor's UncaughtException.Handler constants (kmp-tor is not served): kind 0
// ignores a failure, kind 1 throws it.
package tor.control

class IntTriple(@JvmField val kind: Int) : EventLevels {
    override fun invoke(obj: Any?) {
        if (kind == 1 && obj is Throwable) throw obj
    }

    override fun toString(): String = if (kind == 0) "UncaughtException.Handler.IGNORE" else "UncaughtException.Handler.THROW"
}

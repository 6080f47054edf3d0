package runtime

/**
 * The prefix kmp-tor puts before a runtime's log lines: the name of what logs, e.g.
 * "TorConfigGenerator[environment=...]"; with [withHash], its identity hash is added. Null for no
 * source.
 */
object LogPrefixes {
    @JvmStatic
    fun prefix(source: Any?, withHash: Boolean, @Suppress("UNUSED_PARAMETER") depth: Int): String? {
        if (source == null) {
            return null
        }
        val name = source.toString()
        return if (withHash) name + "@" + Integer.toHexString(System.identityHashCode(source)) else name
    }
}

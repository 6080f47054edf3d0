// Stand-in for kmp-tor's observer sets (kmp-tor is not served): listeners kept under a lock.
package app.tor

import java.util.AbstractCollection

/**
 * Listeners kept under a lock (kmp-tor's observer sets): app.tor.DisposableAction kind 0 removes
 * one under [lock], when the set is there.
 */
class ListenerRegistry(
    @JvmField val lock: Any,
    @JvmField @Volatile var listeners: AbstractCollection<Any?>?,
)

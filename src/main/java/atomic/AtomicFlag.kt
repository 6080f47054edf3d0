package atomic

import java.util.concurrent.atomic.AtomicBoolean

/** A flag set once: each try… call sets it and says whether this call was the one that set it. */
class AtomicFlag {
    private val flag = AtomicBoolean(false)

    fun tryMarkDestroyed(): Boolean = flag.compareAndSet(false, true)

    fun tryDestroy(): Boolean = flag.compareAndSet(false, true)

    fun newFlagSet(): Boolean = flag.compareAndSet(false, true)
}

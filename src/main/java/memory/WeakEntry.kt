package memory

import coil3.Image
import java.lang.ref.WeakReference

/** One weakly held image of the weak cache, with its extras and size. */
class WeakEntry(val identityHashCode: Int, val image: WeakReference<Image>, val extras: Map<String, Any>, val size: Long)

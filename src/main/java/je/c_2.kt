package je

import java.io.File
import sequences.FileTreeWalkIterator

/**
 * Kotlin's FileTreeWalk: the files under [c] (itself included), walked in direction [d] down to
 * [b] levels, by FileTreeWalkIterator.
 */
class c_2(
    @JvmField val c: File,
    @JvmField val d: yd.g_2 = yd.g_2.TOP_DOWN,
    @JvmField val b: Int = Int.MAX_VALUE,
) : Sequence<File> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<File> = FileTreeWalkIterator(this) as Iterator<File>
}

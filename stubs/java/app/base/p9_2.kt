// Stand-in for the immutable-collections helpers kmp-tor uses (not served with kmp-tor): [a] a
// read-only snapshot of a list, [c] a read-only snapshot of a set (iteration order kept).
package app.base

import java.util.Collections

object p9_2 {
    @JvmStatic
    fun <T> a(list: Collection<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    @JvmStatic
    fun <T> c(set: Collection<T>): Set<T> = Collections.unmodifiableSet(LinkedHashSet(set))
}

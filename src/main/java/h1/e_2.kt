package h1

/**
 * Compose runtime's MutableVector (the constructor that takes the backing array is internal in
 * Compose, so the compiled code's copy of it stands here): [a] is the backing array, [d] the
 * number of items in it, [c] adds one at the end, growing the array as needed.
 */
class e_2<T>(@JvmField var a: Array<T?>) {
    @JvmField
    var d: Int = 0

    fun c(element: T): Boolean {
        if (d == a.size) {
            a = a.copyOf(maxOf(d * 2, 16))
        }
        a[d] = element
        d++
        return true
    }
}

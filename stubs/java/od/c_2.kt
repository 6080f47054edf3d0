// Replacement for Kotlin's kotlin.collections.builders.ListBuilder (the list that buildList fills),
// which the stdlib keeps internal, so no typealias can reach it. Members under the names the
// callers use: b = length, c = isReadOnly, m() = checkIsMutable, d = the shared empty instance.
package od

class c_2(initialCapacity: Int) : AbstractMutableList<Any?>(), RandomAccess {
    private val backing = ArrayList<Any?>(initialCapacity)

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Boolean = false

    constructor() : this(10)

    /** Throws once the builder has been sealed. */
    fun m() {
        if (c) throw UnsupportedOperationException()
    }

    override val size: Int get() = b

    override fun get(index: Int): Any? = backing[index]

    override fun set(index: Int, element: Any?): Any? {
        m()
        return backing.set(index, element)
    }

    override fun add(index: Int, element: Any?) {
        m()
        backing.add(index, element)
        b = backing.size
    }

    override fun removeAt(index: Int): Any? {
        m()
        val removed = backing.removeAt(index)
        b = backing.size
        return removed
    }

    companion object {
        /** The sealed empty list that an empty builder is replaced by. */
        @JvmField
        val d: c_2 = c_2(0).also { it.c = true }
    }
}

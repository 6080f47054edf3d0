package collections

/** Guava's RegularImmutableList: a FrozenList over an array no one else holds. */
class ArrayFrozenList(private val items: Array<out Any?>) : FrozenList() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmField
        val EMPTY = ArrayFrozenList(arrayOf())
    }
}

package collections

/** Guava's ImmutableList: a list that never changes after it is made. */
abstract class FrozenList : AbstractList<Any?>(), RandomAccess {
    companion object {
        /** The iterator of every empty list. */
        @JvmField
        val EMPTY_ITERATOR: Iterator<Any?> = emptyList<Any?>().iterator()

        @JvmStatic
        fun copyOf(items: Collection<*>): FrozenList {
            if (items is FrozenList) return items
            if (items.isEmpty()) return ArrayFrozenList.EMPTY
            return ArrayFrozenList(items.toTypedArray())
        }
    }
}

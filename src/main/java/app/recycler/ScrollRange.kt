package app.recycler

/** A range of adapter positions starting at position, moved as items are inserted or removed. */
class ScrollRange(@JvmField var position: Int, @JvmField var count: Int = 1)

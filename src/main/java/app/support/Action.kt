package app.support

/** RecyclerView's ItemAnimator.ItemHolderInfo: an item's bounds before or after a layout. */
class Action {
    @JvmField var left: Int = 0
    @JvmField var top: Int = 0
    @JvmField var right: Int = 0
    @JvmField var bottom: Int = 0
}

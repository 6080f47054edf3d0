package lazylayout

/** What a pager's scroll animation reads and sets (Compose's LazyLayoutScrollScope). */
interface PageScrollScope {
    /** Distance in pixels to the page. */
    fun getOffsetAt(index: Int): Float
    /** The first visible page's scroll offset. */
    fun getOffset(): Int
    /** The first visible page. */
    fun getSizeLimit(): Int
    fun getItemCount(): Int
    /** The last visible page. */
    fun getFirstKey(): Int
    /** Scrolls to the page and pixel offset. */
    fun setProgress(page: Int, offset: Int)
}

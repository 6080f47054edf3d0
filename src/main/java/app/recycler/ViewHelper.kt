package app.recycler

import android.view.View

/**
 * RecyclerView's ViewBoundsCheck.Callback: the parent's start and end edges along the layout
 * direction, a child's decorated edges, and the children (layout.childAt).
 */
abstract class ViewHelper(@JvmField val kind: Int, @JvmField val layout: ChildLayout) {
    /** The children of the laid-out parent. */
    fun interface ChildLayout {
        fun childAt(index: Int): View
    }

    abstract fun startEdge(): Int

    abstract fun endEdge(): Int

    abstract fun decoratedStart(view: View): Int

    abstract fun decoratedEnd(view: View): Int
}

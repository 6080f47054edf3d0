package app.recycler

import android.view.View

/** RecyclerView's ViewHolder: an item view and its adapter position. */
open class Key(@JvmField val itemView: View) {
    @JvmField var position: Int = -1
}

package app.transfer

import android.content.ClipData
import app.clip.DragPayload
import app.drop.DropEvent

/** Splits dropped content (ContentInfoCompat.partition). */
object ContentTransfer {
    /**
     * Consumes the clip items [taken] picks and gives back the content of the rest; when every
     * item was taken, an empty clip of the same description.
     */
    @JvmStatic
    fun partition(receiver: DropEvent, taken: (Any?) -> Any?): DropEvent {
        val clip = (receiver.payload as DragPayload).clip
        val rest = ArrayList<ClipData.Item>()
        for (i in 0 until clip.itemCount) {
            val item = clip.getItemAt(i)
            if (taken(item) != true) rest.add(item)
        }
        if (rest.size == clip.itemCount) return receiver
        val description = clip.description
        val remaining = if (rest.isEmpty()) {
            ClipData(description, ClipData.Item(""))
        } else {
            ClipData(description, rest[0]).also { data -> for (i in 1 until rest.size) data.addItem(rest[i]) }
        }
        return DropEvent(remaining, receiver.source)
    }
}

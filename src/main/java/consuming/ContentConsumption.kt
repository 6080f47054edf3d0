package consuming

import android.content.ClipData
import clipboard.ClipPayload
import drawer.DrawerContent

/** Splits received content (ContentInfoCompat.partition). */
object ContentConsumption {
    /**
     * Consumes the items [filter] takes and gives back the rest, or null when nothing is left.
     */
    @JvmStatic
    fun consumeMatching(content: DrawerContent, filter: (ClipData.Item) -> Boolean): DrawerContent? {
        val clip = (content.entry as ClipPayload).clipData
        val remaining = ArrayList<ClipData.Item>()
        for (i in 0 until clip.itemCount) {
            val item = clip.getItemAt(i)
            if (!filter(item)) remaining.add(item)
        }
        if (remaining.isEmpty()) return null
        if (remaining.size == clip.itemCount) return content
        val rest = ClipData(clip.description, remaining[0])
        for (i in 1 until remaining.size) rest.addItem(remaining[i])
        return DrawerContent(rest, content.source)
    }
}

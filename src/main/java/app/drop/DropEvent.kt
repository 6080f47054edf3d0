package app.drop

import android.content.ClipData
import app.clip.DragDescription
import app.clip.DragPayload

/**
 * Content dropped or pasted into a view (androidx.core's ContentInfoCompat): its clip (payload),
 * the clip's description, and where it came from (source).
 */
class DropEvent(@JvmField val payload: Any?, @JvmField val description: Any?, @JvmField val source: Int) {
    constructor(clip: ClipData, source: Int) : this(DragPayload(clip), DragDescription(clip.description), source)
}

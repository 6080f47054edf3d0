package drawer

import android.content.ClipData
import clipboard.ClipDetails
import clipboard.ClipPayload

/**
 * Content a view received (androidx.core's ContentInfoCompat): the clip (entry), its description
 * (metadata), and where it came from (source: app, clipboard, input method, drag and drop...).
 */
class DrawerContent(@JvmField val entry: Any?, @JvmField val metadata: Any?, @JvmField val source: Int) {
    constructor(clip: ClipData, source: Int) : this(ClipPayload(clip), ClipDetails(clip.description), source)
}

package app.clip

import android.content.ClipData

/** The clip of dropped or pasted content. */
class DragPayload(@JvmField val clip: ClipData)

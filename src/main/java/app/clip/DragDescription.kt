package app.clip

import android.content.ClipDescription

/** The description (MIME types, label) of dropped or pasted content. */
class DragDescription(@JvmField val info: ClipDescription)

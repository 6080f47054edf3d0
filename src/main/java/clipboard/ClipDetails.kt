package clipboard

import android.content.ClipDescription

/** The description (MIME types, label) of content a view received. */
class ClipDetails(@JvmField val description: ClipDescription)

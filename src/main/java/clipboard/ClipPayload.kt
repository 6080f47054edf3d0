package clipboard

import android.content.ClipData

/** The clip of content a view received. */
class ClipPayload(@JvmField val clipData: ClipData)

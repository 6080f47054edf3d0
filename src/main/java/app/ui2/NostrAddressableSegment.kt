package app.ui2

import java.util.ArrayList

/**
 * Audio item that names an event by d tag, with relays and an optional author and kind.
 */
data class NostrAddressableSegment(
    val dTag: String,
    val relays: ArrayList<String>,
    val author: String?,
    val kind: Int?
) : AudioItem

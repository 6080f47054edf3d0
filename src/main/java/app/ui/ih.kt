package app.ui

import app.base.h8_2

/** ML Kit's log event metadata, built from its builder [metadata] (kind 3's encoding). */
class ih(metadata: h8_2) {
    @JvmField
    val h: Boolean = metadata.h

    @JvmField
    val f: Boolean = metadata.f
}

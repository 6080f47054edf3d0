package app.base

/** ML Kit's log event metadata, built from its builder [metadata] (kind 0's encoding). */
class i8_2(metadata: h8_2) {
    @JvmField
    val h: Boolean = metadata.h

    @JvmField
    val f: Boolean = metadata.f
}

package c9

/**
 * A two-value holder the optimiser merged from several classes: datatransport's Uploader as its
 * retry (app.base.TypedHolder kind 2) reads it ([d] the work scheduler, a k7.j0_2), and ML Kit's
 * log event builder ([a] the event's metadata, set before encoding, TypedHolder kind 3).
 */
class g_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var d: Any? = null
}

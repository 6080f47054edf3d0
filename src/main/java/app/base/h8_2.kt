package app.base

/** ML Kit's log event metadata builder, as its log encoding sets it: [h] and [f], two flags of the event. */
class h8_2 {
    @JvmField
    var h: Boolean = false

    @JvmField
    var f: Boolean = false
}

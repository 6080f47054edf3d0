package id

/**
 * A four-value holder the optimiser merged from several classes: appcompat's TintInfo (a: has a
 * tint list, b: has a tint mode, c: the tint list, d: the tint mode) and the Tor service
 * notification's last shown snapshot (a: has previous, b: has next, c: the state, d: the colours).
 */
class g_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null
}

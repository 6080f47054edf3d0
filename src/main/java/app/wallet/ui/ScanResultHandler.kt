/*
 * Forwards a scanned or entered value to onResult, with kind choosing the branch. Kinds 1, 3, 4
 * and 5 pass the String on only if onResult is non-null. Kinds 0, 2 and 6 and any other kind use
 * !!, so a null onResult throws NullPointerException once they reach the call. Every branch
 * returns md.z_2.a.
 */
package app.wallet.ui

import com.google.mlkit.vision.barcode.common.Barcode

class ScanResultHandler(
    @JvmField val kind: Int,
    @JvmField val onResult: be.c_2<Any?, Any?>?,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val text = o as String
                onResult!!.invoke(text)
            }
            1 -> {
                val eventId = o as String
                val callback = onResult
                if (callback != null) {
                    callback.invoke(eventId)
                }
                return md.z_2.a
            }
            2 -> {
                val pubkey = o as String
                onResult!!.invoke(pubkey)
            }
            3 -> {
                val eventId = o as String
                val callback = onResult
                if (callback != null) {
                    callback.invoke(eventId)
                }
                return md.z_2.a
            }
            4 -> {
                val eventId = o as String
                val callback = onResult
                if (callback != null) {
                    callback.invoke(eventId)
                }
                return md.z_2.a
            }
            5 -> {
                val pubkey = o as String
                val callback = onResult
                if (callback != null) {
                    callback.invoke(pubkey)
                }
                return md.z_2.a
            }
            6 -> {
                // Scanned barcodes: use the first one's raw value without payment URI prefixes
                val list = o as List<*>
                // nd.n_2.F selects the barcode from the list. When it yields null, or the barcode
                // has no rawValue, onResult is not called.
                val barcode = nd.n_2.F(list) as Barcode?
                val rawValue: String?
                if (barcode != null) {
                    rawValue = barcode.rawValue
                } else {
                    rawValue = null
                }
                if (rawValue != null) {
                    // The value passes through je.p_2.U four times, innermost first: "lightning:",
                    // "LIGHTNING:", "bitcoin:", then "BITCOIN:".
                    val stripped = je.p_2.U(
                        "BITCOIN:",
                        je.p_2.U("bitcoin:", je.p_2.U("LIGHTNING:", je.p_2.U("lightning:", rawValue))),
                    )
                    onResult!!.invoke(stripped)
                }
                return md.z_2.a
            }
            else -> {
                val value = o as String
                // Same prefix chain as kind 6, applied to a String argument instead of a barcode
                // list.
                val stripped = je.p_2.U(
                    "BITCOIN:",
                    je.p_2.U("bitcoin:", je.p_2.U("LIGHTNING:", je.p_2.U("lightning:", value))),
                )
                onResult!!.invoke(stripped)
            }
        }
        return md.z_2.a
    }
}

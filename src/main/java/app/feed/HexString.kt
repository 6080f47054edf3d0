/*
 * Holds a hex string as an Encoding; prints as Hex(hex=...).
 */
package app.feed

import app.base.Encoding

/** Hex-encoded value. */
data class HexString(val hex: String) : Encoding() {
    override fun toString(): String = "Hex(hex=$hex)"
}

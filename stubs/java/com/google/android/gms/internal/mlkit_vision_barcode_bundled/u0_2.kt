// Stand-in for the protobuf CodedOutputStream bundled in ML Kit's barcode scanner (its classes
// carry other obfuscated names): r is computeTagSize, the varint size of a field's tag.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled

object u0_2 {
    @JvmStatic
    fun r(fieldNumber: Int): Int {
        val tag = fieldNumber shl 3
        return when {
            tag and (-1 shl 7) == 0 -> 1
            tag and (-1 shl 14) == 0 -> 2
            tag and (-1 shl 21) == 0 -> 3
            tag and (-1 shl 28) == 0 -> 4
            else -> 5
        }
    }
}

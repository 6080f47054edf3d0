// Stand-in for Tink's shaded protobuf CodedOutputStream size helpers (Tink is not on the build's
// class path): h is computeTagSize (the varint size of a field's tag), i computeUInt32SizeNoTag.
package com.google.crypto.tink.shaded.protobuf

object n_2 {
    /** The bytes a varint of [value] (taken as unsigned 32 bits) takes: 1 to 5. */
    @JvmStatic
    fun i(value: Int): Int = when {
        value and (-1 shl 7) == 0 -> 1
        value and (-1 shl 14) == 0 -> 2
        value and (-1 shl 21) == 0 -> 3
        value and (-1 shl 28) == 0 -> 4
        else -> 5
    }

    /** The bytes the tag of field [fieldNumber] takes (field number and wire type 0). */
    @JvmStatic
    fun h(fieldNumber: Int): Int = i(fieldNumber shl 3)
}

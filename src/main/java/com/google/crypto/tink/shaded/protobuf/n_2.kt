// Tink's shaded protobuf CodedOutputStream size helpers (tink-android) under the name the code uses:
// h is computeTagSize (the varint size of a field's tag), i computeUInt32SizeNoTag.
package com.google.crypto.tink.shaded.protobuf

object n_2 {
    @JvmStatic
    fun i(value: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(value)

    @JvmStatic
    fun h(fieldNumber: Int): Int = CodedOutputStream.computeTagSize(fieldNumber)
}

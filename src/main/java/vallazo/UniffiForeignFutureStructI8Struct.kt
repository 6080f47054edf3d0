/*
 * Native-layout struct holding a Byte result followed by an embedded call status, with a subclass
 * that passes it by value.
 */
package vallazo

import com.sun.jna.Structure

/**
 * JNA orders the memory layout by these names, so renaming a field means updating this list.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI8Struct(
    @JvmField internal var returnValue: Byte,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.toByte(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Byte,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructI8Struct(returnValue, callStatus), Structure.ByValue
}

/*
 * Native-layout struct holding a Float result followed by an embedded call status, with a subclass
 * that passes the whole struct by value.
 */
package vallazo

import com.sun.jna.Structure

/**
 * JNA orders the memory layout by these names, so renaming a field means updating this list.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF32Struct(
    @JvmField internal var returnValue: Float,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.0f,
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Float,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructF32Struct(returnValue, callStatus), Structure.ByValue
}

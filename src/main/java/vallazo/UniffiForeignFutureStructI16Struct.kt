/*
 * Native-layout struct holding a Short result followed by an embedded call status, with a subclass
 * that passes it by value.
 */
package vallazo

import com.sun.jna.Structure

/**
 * Field names here must match the declared fields exactly, or JNA cannot build the layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI16Struct(
    @JvmField internal var returnValue: Short,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.toShort(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Short,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructI16Struct(returnValue, callStatus), Structure.ByValue
}

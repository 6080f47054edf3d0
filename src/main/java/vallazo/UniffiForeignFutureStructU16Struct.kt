/*
 * Native-layout struct holding a 16-bit result followed by an embedded call status, with a
 * by-value subclass.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU16Struct(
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
    ) : UniffiForeignFutureStructU16Struct(returnValue, callStatus), Structure.ByValue
}

/*
 * Native-layout struct holding an 8-bit result followed by an embedded call status, with a
 * by-value subclass.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU8Struct(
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
    ) : UniffiForeignFutureStructU8Struct(returnValue, callStatus), Structure.ByValue
}

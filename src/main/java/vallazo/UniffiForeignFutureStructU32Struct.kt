/*
 * Native-layout struct holding a 32-bit result followed by an embedded call status, with a
 * by-value subclass.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU32Struct(
    @JvmField internal var returnValue: Int,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.toInt(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Int,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructU32Struct(returnValue, callStatus), Structure.ByValue
}

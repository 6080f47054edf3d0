/*
 * Native-layout struct holding a 64-bit result followed by an embedded call status, with a
 * by-value subclass.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU64Struct(
    @JvmField internal var returnValue: Long,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.toLong(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Long,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructU64Struct(returnValue, callStatus), Structure.ByValue
}

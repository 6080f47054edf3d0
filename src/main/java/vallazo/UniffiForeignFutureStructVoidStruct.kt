/*
 * Native-layout struct carrying only a call status, for results with no return value, with a
 * by-value subclass.
 */
package vallazo

import com.sun.jna.Structure

/**
 * This single-name FieldOrder must still match the callStatus field exactly.
 */
@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureStructVoidStruct(
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructVoidStruct(callStatus), Structure.ByValue
}

/*
 * Native-layout struct holding a RustBufferStruct result and a call status, both embedded inline,
 * with a by-value subclass.
 */
package vallazo

import com.sun.jna.Structure

/**
 * Both fields are ByValue structures laid out inline, so this struct's size includes the whole
 * buffer descriptor and the whole call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructRustBufferStruct(
    @JvmField internal var returnValue: RustBufferStruct.ByValue,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        RustBufferHelper.allocValue(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: RustBufferStruct.ByValue,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructRustBufferStruct(returnValue, callStatus), Structure.ByValue
}

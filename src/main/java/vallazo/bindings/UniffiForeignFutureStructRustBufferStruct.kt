/*
 * Lays out the result an async callback hands back to native code: a RustBuffer return value, then
 * a call status, in that field order.
 */
package vallazo.bindings

import com.sun.jna.Structure

/**
 * The result of an async callback-interface call returning RustBufferByValue: returnValue, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructRustBufferStruct(
    @JvmField internal var returnValue: RustBufferByValue,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    /**
     * The no-argument form starts callStatus at code 0, which is success.
     */
    constructor() : this(RustBufferHelper.allocValue(), UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: RustBufferByValue,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructRustBufferStruct(returnValue, callStatus),
        Structure.ByValue
}

/*
 * Lays out the result an async callback returns to native code for a 16-bit value: the value as a
 * Short, then the call status.
 */
package vallazo.bindings

import com.sun.jna.Structure

/**
 * The result of an async callback-interface call returning Short: returnValue, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU16Struct(
    @JvmField internal var returnValue: Short,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    /**
     * Defaults to 0 with a success status.
     */
    constructor() : this(0.toShort(), UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Short,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructU16Struct(returnValue, callStatus),
        Structure.ByValue
}

/*
 * Gives JNA the layout of a native struct with a Byte result followed by a call status, as
 * FieldOrder lists them. UniffiByValue is the variant passed by value.
 */
package vallazo.bindings

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI8Struct(
    @JvmField internal var returnValue: Byte,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    /**
     * Starts from zero and a newly allocated status.
     */
    constructor() : this(0.toByte(), UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Byte,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructI8Struct(returnValue, callStatus),
        Structure.ByValue
}

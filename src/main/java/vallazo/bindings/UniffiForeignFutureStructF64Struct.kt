/*
 * Gives JNA the layout of a native struct with a Double result followed by a call status, with
 * field order fixed by FieldOrder. UniffiByValue is the by-value form.
 */
package vallazo.bindings

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF64Struct(
    @JvmField internal var returnValue: Double,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    /**
     * Starts from 0.0 and a newly allocated status.
     */
    constructor() : this(0.0.toDouble(), UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Double,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructF64Struct(returnValue, callStatus),
        Structure.ByValue
}

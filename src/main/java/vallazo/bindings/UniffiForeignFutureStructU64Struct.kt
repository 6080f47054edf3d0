package vallazo.bindings

import com.sun.jna.Structure

/**
 * The result of an async callback-interface call returning Long: returnValue, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU64Struct(
    @JvmField internal var returnValue: Long,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    constructor() : this(0L, UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Long,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructU64Struct(returnValue, callStatus),
        Structure.ByValue
}

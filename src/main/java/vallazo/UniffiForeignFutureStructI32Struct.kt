/*
 * Native-layout struct holding an Int result followed by an embedded call status, with a subclass
 * that passes it by value.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI32Struct(
    @JvmField internal var returnValue: Int,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    /**
     * Default constructor gives a zero result and a newly allocated call status, so no field
     * starts unset.
     */
    constructor() : this(
        0.toInt(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Int,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructI32Struct(returnValue, callStatus), Structure.ByValue
}

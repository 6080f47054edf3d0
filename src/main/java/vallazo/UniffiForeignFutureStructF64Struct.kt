/*
 * Native-layout struct holding a Double result followed by an embedded call status, with a
 * subclass that passes it by value.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF64Struct(
    @JvmField internal var returnValue: Double,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.0,
        UniffiRustCallStatusHelper.allocValue(),
    )

    /**
     * The Structure.ByValue marker makes JNA copy the whole struct instead of passing a pointer to
     * it.
     */
    class UniffiByValue(
        returnValue: Double,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructF64Struct(returnValue, callStatus), Structure.ByValue
}

/*
 * Native-layout struct holding a Long result followed by an embedded call status, with a subclass
 * that passes it by value.
 */
package vallazo

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI64Struct(
    @JvmField internal var returnValue: Long,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    constructor() : this(
        0.toLong(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    /**
     * The Structure.ByValue marker makes JNA copy the whole struct instead of passing a pointer to
     * it.
     */
    class UniffiByValue(
        returnValue: Long,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructI64Struct(returnValue, callStatus), Structure.ByValue
}

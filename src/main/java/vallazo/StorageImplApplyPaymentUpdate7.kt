/*
 * Converts the future's raw Byte into a Boolean through FfiConverterBoolean.lift.
 */
package vallazo

internal object StorageImplApplyPaymentUpdate7: Function1<Byte, Boolean> {
    override operator fun invoke(ffi: Byte): Boolean {
        return ffi.let { FfiConverterBoolean.lift(it) }
    }

}

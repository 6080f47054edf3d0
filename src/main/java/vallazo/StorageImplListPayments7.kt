package vallazo

/**
 * Lifts a completed future's buffer into a list of Payment values through the sequence converter.
 */
internal object StorageImplListPayments7: (RustBufferStruct.ByValue) -> List<Payment> {
    override operator fun invoke(it: RustBufferStruct.ByValue): List<Payment> = FfiConverterSequenceTypePayment.lift(it)
}

/*
 * Converts the payment id buffer into a string and the metadata buffer into payment metadata. It
 * then passes both, in that order, to the storage object's insertPaymentMetadata method.
 */
package vallazo

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal suspend fun `insertPaymentMetadataMakeCall`(
            uniffiCallbackObj: Storage,
            `paymentId`: RustBufferStruct.ByValue,
            `metadata`: RustBufferStruct.ByValue,
    ) {
            uniffiCallbackObj.`insertPaymentMetadata`(
                    FfiConverterString.lift(`paymentId`),FfiConverterTypePaymentMetadata.lift(`metadata`)
            )
    }

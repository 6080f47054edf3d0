/*
 * Converts SdkEvent values to bytes in a ByteBuffer and back. write puts a variant tag first, then
 * hands the payload to the deposit-list or payment converter. read dispatches on that tag to
 * rebuild the matching subclass, and allocationSize reports how many bytes write will use. All
 * three methods must give each variant the same number and the same field order, or a buffer
 * written by one side is misread by the other.
 */
package vallazo

/** Serializes SdkEvent: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeSdkEvent: FfiConverterRustBuffer<SdkEvent> {
    override fun read(buf: ByteBuffer): SdkEvent {
        // The tag is consumed first, so the buffer position then sits on the payload; any tag
        // outside 1 to 6 raises RuntimeException and the payload is left unread.
        return when (buf.getInt()) {
            1 -> SdkEvent.Synced
            2 -> SdkEvent.UnclaimedDeposits(
                FfiConverterSequenceTypeDepositInfo.read(buf),
            )
            3 -> SdkEvent.ClaimedDeposits(
                FfiConverterSequenceTypeDepositInfo.read(buf),
            )
            4 -> SdkEvent.PaymentSucceeded(
                FfiConverterTypePayment.read(buf),
            )
            5 -> SdkEvent.PaymentPending(
                FfiConverterTypePayment.read(buf),
            )
            6 -> SdkEvent.PaymentFailed(
                FfiConverterTypePayment.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Synced has no payload, so its size is only the 4-byte tag; a PaymentFailed is 4 plus
     * whatever the payment converter reports for its payment.
     */
    override fun allocationSize(value: SdkEvent): ULong = when (value) {
        is SdkEvent.Synced -> 4UL
        is SdkEvent.UnclaimedDeposits -> 4UL + FfiConverterSequenceTypeDepositInfo.allocationSize(value.`unclaimedDeposits`)
        is SdkEvent.ClaimedDeposits -> 4UL + FfiConverterSequenceTypeDepositInfo.allocationSize(value.`claimedDeposits`)
        is SdkEvent.PaymentSucceeded -> 4UL + FfiConverterTypePayment.allocationSize(value.`payment`)
        is SdkEvent.PaymentPending -> 4UL + FfiConverterTypePayment.allocationSize(value.`payment`)
        is SdkEvent.PaymentFailed -> 4UL + FfiConverterTypePayment.allocationSize(value.`payment`)
    }

    override fun write(value: SdkEvent, buf: ByteBuffer) {
        when (value) {
            is SdkEvent.Synced -> {
                buf.putInt(1)
            }
            is SdkEvent.UnclaimedDeposits -> {
                buf.putInt(2)
                FfiConverterSequenceTypeDepositInfo.write(value.`unclaimedDeposits`, buf)
            }
            is SdkEvent.ClaimedDeposits -> {
                buf.putInt(3)
                FfiConverterSequenceTypeDepositInfo.write(value.`claimedDeposits`, buf)
            }
            is SdkEvent.PaymentSucceeded -> {
                buf.putInt(4)
                FfiConverterTypePayment.write(value.`payment`, buf)
            }
            is SdkEvent.PaymentPending -> {
                buf.putInt(5)
                FfiConverterTypePayment.write(value.`payment`, buf)
            }
            is SdkEvent.PaymentFailed -> {
                buf.putInt(6)
                FfiConverterTypePayment.write(value.`payment`, buf)
            }
        }
    }
}

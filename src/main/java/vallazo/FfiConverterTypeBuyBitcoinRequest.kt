/*
 * Encodes each BuyBitcoinRequest variant as a four-byte Int tag followed by that variant's fields:
 * 1 is Moonpay with an optional amount and an optional string, and 2 is CashApp with a required
 * amount. read dispatches on the tag, allocationSize adds four bytes to the field sizes, and write
 * emits the same tag before the fields.
 */
package vallazo

public object FfiConverterTypeBuyBitcoinRequest: FfiConverterRustBuffer<BuyBitcoinRequest> {
    override fun read(buf: ByteBuffer): BuyBitcoinRequest {
        // The tag is read first, and any value other than 1 or 2 means the buffer holds no known
        // variant, so reading throws rather than guessing.
        return when(buf.getInt()) {
            1 -> BuyBitcoinRequest.Moonpay(
                FfiConverterOptionalULong.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            2 -> BuyBitcoinRequest.CashApp(
                FfiConverterULong.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: BuyBitcoinRequest) = when(value) {
        is BuyBitcoinRequest.Moonpay -> (
            // Size of the Int variant tag plus the fields
            4UL +
            FfiConverterOptionalULong.allocationSize(value.lockedAmountSat) +
            FfiConverterOptionalString.allocationSize(value.redirectUrl)
        )
        is BuyBitcoinRequest.CashApp -> (
            // Size of the Int variant tag plus the fields
            4UL +
            FfiConverterULong.allocationSize(value.amountSats)
        )
    }

    override fun write(value: BuyBitcoinRequest, buf: ByteBuffer) {
        when(value) {
            is BuyBitcoinRequest.Moonpay -> {
                // These tag numbers must match the cases in read, because the reader chooses the
                // variant by tag alone.
                buf.putInt(1)
                FfiConverterOptionalULong.write(value.lockedAmountSat, buf)
                FfiConverterOptionalString.write(value.redirectUrl, buf)
                Unit
            }
            is BuyBitcoinRequest.CashApp -> {
                buf.putInt(2)
                FfiConverterULong.write(value.amountSats, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which is required for exhaustiveness */ }
    }
}

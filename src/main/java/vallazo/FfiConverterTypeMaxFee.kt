/*
 * Converts the three MaxFee variants to and from a byte buffer. Each is written as a 4-byte Int
 * tag (1 Fixed, 2 Rate, 3 NetworkRecommended) followed by that variant's single ULong field. read,
 * write and allocationSize must agree on these tag numbers and on the field order.
 */
package vallazo

public object FfiConverterTypeMaxFee : FfiConverterRustBuffer<MaxFee> {
  override fun read(buf: ByteBuffer): MaxFee {
    // Any tag other than 1, 2 or 3 throws a RuntimeException instead of falling back to a default.
    return when(buf.getInt()) {
      1 -> MaxFee.Fixed(
        FfiConverterULong.read(buf),
        )
      2 -> MaxFee.Rate(
        FfiConverterULong.read(buf),
        )
      3 -> MaxFee.NetworkRecommended(
        FfiConverterULong.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
  }

  override fun allocationSize(value: MaxFee): ULong {
    // Each branch counts 4 bytes for the tag plus whatever FfiConverterULong reports for the
    // field.
    return when(value) {
      is MaxFee.Fixed -> (
            4UL
            + FfiConverterULong.allocationSize(value.amount)
            )
      is MaxFee.Rate -> (
            4UL
            + FfiConverterULong.allocationSize(value.satPerVbyte)
            )
      is MaxFee.NetworkRecommended -> (
            4UL
            + FfiConverterULong.allocationSize(value.leewaySatPerVbyte)
            )
    }
  }

  override fun write(value: MaxFee, buf: ByteBuffer) {
    when(value) {
      is MaxFee.Fixed -> {
        buf.putInt(1)
        FfiConverterULong.write(value.amount, buf)
        Unit
      }
      is MaxFee.Rate -> {
        buf.putInt(2)
        FfiConverterULong.write(value.satPerVbyte, buf)
        Unit
      }
      is MaxFee.NetworkRecommended -> {
        buf.putInt(3)
        FfiConverterULong.write(value.leewaySatPerVbyte, buf)
        Unit
      }
    }.let { /* this makes the `when` an expression which must be exhaustive */ }
  }
}

/*
 * Encodes DomainAssociation as a 4-byte variant tag from 1 to 3, followed by the chosen variant's
 * string fields. The tags and field order in read, write and allocationSize must agree, because
 * nothing else in the encoding identifies a variant or a field.
 */
package vallazo

public object FfiConverterTypeDomainAssociation: FfiConverterRustBuffer<DomainAssociation>{
    override fun read(buf: ByteBuffer): DomainAssociation {
        return when(buf.getInt()) {
            // Associated has no payload, so decoding it consumes only the tag.
            1 -> DomainAssociation.Associated
            // source is read before reason, matching the order in write.
            2 -> DomainAssociation.NotAssociated(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> DomainAssociation.Skipped(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DomainAssociation) = when(value) {
        is DomainAssociation.Associated -> {
            // Only the tag is written for Associated, so its encoded size is exactly 4 bytes.
            4UL
        }
        is DomainAssociation.NotAssociated -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.`source`)
                + FfiConverterString.allocationSize(value.`reason`)
            )
        }
        is DomainAssociation.Skipped -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
        }
    }

    override fun write(value: DomainAssociation, buf: ByteBuffer) {
        when(value) {
            is DomainAssociation.Associated -> {
                buf.putInt(1)
                Unit
            }
            is DomainAssociation.NotAssociated -> {
                // NotAssociated writes its two strings in the order read expects for tag 2.
                buf.putInt(2)
                FfiConverterString.write(value.`source`, buf)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is DomainAssociation.Skipped -> {
                buf.putInt(3)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which returns a value */ }
    }
}

/*
 * Serializes CurrencyInfo as seven fields in a fixed order, with no tag or names, so read,
 * allocationSize and write must list them identically.
 */
package vallazo

public object FfiConverterTypeCurrencyInfo: FfiConverterRustBuffer<CurrencyInfo> {
  override fun read(buf: ByteBuffer): CurrencyInfo {
      // symbol and uniqSymbol use the same converter and sit next to each other, so reordering
      // them here would swap them silently rather than fail.
      return CurrencyInfo(
          FfiConverterString.read(buf),
          FfiConverterUInt.read(buf),
          FfiConverterOptionalUInt.read(buf),
          FfiConverterOptionalTypeSymbol.read(buf),
          FfiConverterOptionalTypeSymbol.read(buf),
          FfiConverterSequenceTypeLocalizedName.read(buf),
          FfiConverterSequenceTypeLocaleOverrides.read(buf),
      )
  }

  override fun allocationSize(value: CurrencyInfo) = (
      FfiConverterString.allocationSize(value.`name`) +
      FfiConverterUInt.allocationSize(value.`fractionSize`) +
      FfiConverterOptionalUInt.allocationSize(value.`spacing`) +
      FfiConverterOptionalTypeSymbol.allocationSize(value.`symbol`) +
      FfiConverterOptionalTypeSymbol.allocationSize(value.`uniqSymbol`) +
      FfiConverterSequenceTypeLocalizedName.allocationSize(value.`localizedName`) +
      FfiConverterSequenceTypeLocaleOverrides.allocationSize(value.`localeOverrides`)
  )

  /**
   * The buffer must already have allocationSize(value) free bytes, because each write advances its
   * position by that field's encoded size.
   */
  override fun write(value: CurrencyInfo, buf: ByteBuffer) {
      FfiConverterString.write(value.`name`, buf)
      FfiConverterUInt.write(value.`fractionSize`, buf)
      FfiConverterOptionalUInt.write(value.`spacing`, buf)
      FfiConverterOptionalTypeSymbol.write(value.`symbol`, buf)
      FfiConverterOptionalTypeSymbol.write(value.`uniqSymbol`, buf)
      FfiConverterSequenceTypeLocalizedName.write(value.`localizedName`, buf)
      FfiConverterSequenceTypeLocaleOverrides.write(value.`localeOverrides`, buf)
  }
}

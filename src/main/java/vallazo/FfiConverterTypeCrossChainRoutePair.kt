/*
 * Serializes CrossChainRoutePair as its nine fields back to back, with no tag or field names, so
 * the byte layout is set only by the order of the calls. read, allocationSize and write list the
 * fields in the same order: provider, chain, chainId, asset, contractAddress, decimals,
 * exactOutEligible, then the two source lists.
 */
package vallazo

public object FfiConverterTypeCrossChainRoutePair: FfiConverterRustBuffer<CrossChainRoutePair> {
  override fun read(buf: ByteBuffer): CrossChainRoutePair {
      // The arguments go to the constructor by position, so their order must match both its
      // parameter order and the order write uses. Swapping the two plain String reads would swap
      // chain and asset without any error.
      return CrossChainRoutePair(
          FfiConverterTypeCrossChainProvider.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterUByte.read(buf),
          FfiConverterBoolean.read(buf),
          FfiConverterSequenceTypeSourceAsset.read(buf),
          FfiConverterSequenceTypeSourceChain.read(buf),
      )
  }

  /**
   * The total is the sum of the per-field sizes, and the two list fields grow with their element
   * count.
   */
  override fun allocationSize(value: CrossChainRoutePair) = (
      FfiConverterTypeCrossChainProvider.allocationSize(value.`provider`) +
      FfiConverterString.allocationSize(value.`chain`) +
      FfiConverterOptionalString.allocationSize(value.`chainId`) +
      FfiConverterString.allocationSize(value.`asset`) +
      FfiConverterOptionalString.allocationSize(value.`contractAddress`) +
      FfiConverterUByte.allocationSize(value.`decimals`) +
      FfiConverterBoolean.allocationSize(value.`exactOutEligible`) +
      FfiConverterSequenceTypeSourceAsset.allocationSize(value.`supportedSources`) +
      FfiConverterSequenceTypeSourceChain.allocationSize(value.`supportedSourceChains`)
  )

  /**
   * The buffer needs at least allocationSize(value) free bytes, because each put advances its
   * position.
   */
  override fun write(value: CrossChainRoutePair, buf: ByteBuffer) {
      FfiConverterTypeCrossChainProvider.write(value.`provider`, buf)
      FfiConverterString.write(value.`chain`, buf)
      FfiConverterOptionalString.write(value.`chainId`, buf)
      FfiConverterString.write(value.`asset`, buf)
      FfiConverterOptionalString.write(value.`contractAddress`, buf)
      FfiConverterUByte.write(value.`decimals`, buf)
      FfiConverterBoolean.write(value.`exactOutEligible`, buf)
      FfiConverterSequenceTypeSourceAsset.write(value.`supportedSources`, buf)
      FfiConverterSequenceTypeSourceChain.write(value.`supportedSourceChains`, buf)
  }
}

package vallazo

/** The methods of PrfProvider, as PrfProviderImpl implements them. */
interface PrfProvider {
    suspend fun `checkDomainAssociation`() : DomainAssociation

    suspend fun `createPasskey`(`byteArrays`: List<ByteArray>, `strings`: List<String>) : CreatePasskeyOutput?

    suspend fun `deriveSeeds`(`request`: DeriveSeedsRequest) : DeriveSeedsOutput

    suspend fun `isSupported`() : Boolean

    companion object
}

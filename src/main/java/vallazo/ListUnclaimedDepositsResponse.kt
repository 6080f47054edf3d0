package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeListUnclaimedDepositsResponse reads and writes it. */
data class ListUnclaimedDepositsResponse (
    var `deposits`: List<DepositInfo>
) {
    companion object
}

package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypePerBranchFunding). */
data class PerBranchFunding (
    var `leafId`: kotlin.String,
    var `inputs`: List<CpfpInput>
) {
    companion object
}

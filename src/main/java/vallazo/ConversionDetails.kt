package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeConversionDetails reads and writes it. */
data class ConversionDetails (
    var `status`: ConversionStatus,
    var `conversions`: List<Conversion>
) {
    companion object
}

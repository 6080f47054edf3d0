package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeBolt11RouteHint). */
data class Bolt11RouteHint (
    var `hops`: List<Bolt11RouteHintHop>
) {
    companion object
}

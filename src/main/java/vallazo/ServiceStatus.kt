package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeServiceStatus writes ordinal + 1. */
enum class ServiceStatus {
    OPERATIONAL,
    DEGRADED,
    PARTIAL,
    UNKNOWN,
    MAJOR;
    companion object
}

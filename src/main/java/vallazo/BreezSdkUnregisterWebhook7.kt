package vallazo

// A void result needs no conversion.
internal object BreezSdkUnregisterWebhook7 : (Unit) -> Unit {
    /**
     * The Unit from the complete step passes through unchanged; nothing is decoded.
     */
    override operator fun invoke(it: Unit) {
    }
}

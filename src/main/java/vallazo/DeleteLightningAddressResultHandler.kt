/*
 * Ignores the Unit result of a no-value future, because there is nothing to convert.
 */
package vallazo

internal object DeleteLightningAddressResultHandler : (Unit) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        v: Unit,
    ) {}
}

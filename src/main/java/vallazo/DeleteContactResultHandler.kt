/*
 * Discards the Unit result of a no-value future, since nothing needs converting.
 */
package vallazo

internal object DeleteContactResultHandler : (Unit) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        v: Unit,
    ) {}
}

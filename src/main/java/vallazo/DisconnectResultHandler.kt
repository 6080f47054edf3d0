/*
 * Receives the Unit result of a no-value future and drops it, as there is nothing to convert.
 */
package vallazo

internal object DisconnectResultHandler : (Unit) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        v: Unit,
    ) {}
}

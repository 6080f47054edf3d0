/*
 * Lifts a void future's result by returning the given Unit unchanged.
 */
package vallazo

internal object BreezSdkUpdateUserSettings7: (Unit) -> Unit {
    override fun invoke(result: Unit) = result
}

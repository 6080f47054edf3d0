/*
 * Callback taking Unit and returning Unit, with no effect at all.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object SdkBuilderWithMysqlBackend7 : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(it: Unit,
    ) = 
        it.let { /* no-op */ }
}

/*
 * Singleton Unit callback that ignores its argument and does nothing.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object SdkBuilderWithDefaultStorage7 : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(it: Unit,
    ) = 
        it.let { /* no-op */ }
}

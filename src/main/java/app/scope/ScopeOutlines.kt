package app.scope

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's inlined steps as the compiled screens call them. */
object ScopeOutlines {
    /**
     * The remembered holder of the composition's coroutine scope ([scope], from
     * createCompositionCoroutineScope): ba.b0_2.j, which stores it in the composer's slot.
     */
    @JvmStatic
    fun createScopeHolder(scope: CoroutineScope, composer: Composer): Any = ba.b0_2.j(scope, composer)
}

package widgets

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.CoroutineScopeHolder

/** rememberCoroutineScope's first composition, as the compiled screens do it. */
object Scopes {
    /** Wraps [scope] in its holder and stores it in the composer's current slot. */
    @JvmStatic
    fun rememberScopeHolder(scope: CoroutineScope, composer: Composer): CoroutineScopeHolder {
        val holder = CoroutineScopeHolder(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}

package f1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The restart scope that endRestartGroup returns. */
typealias o1_2 = ScopeUpdateScope

/** Setting d hands the block on to updateScope; the block is not read back. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>?
    get() = null
    set(block) {
        if (block != null) updateScope(block as (Composer, Int) -> Unit)
    }

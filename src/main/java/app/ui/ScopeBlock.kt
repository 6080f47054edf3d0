package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart block of a decompiled composable (`scope.block = { composer, _ -> ... }` after
 * endRestartGroup; a decompiled restart class returns Any?): setting it hands the block to updateScope; it is not read back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: ((Composer, Int) -> Any?)?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart block of a decompiled composable (`scope.block = { composer, _ -> ... }` after
 * endRestartGroup): setting it hands the block to updateScope; it is not read back.
 */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

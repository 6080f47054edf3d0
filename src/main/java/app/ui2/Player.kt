package app.ui2

import androidx.compose.runtime.Composer

/**
 * The compiled lambda singletons behind these slots are not in the tree and no caller tells what
 * they drew (app.ui2.ComposableSlots kinds 1, which no file builds): each slot only takes part in
 * the restart protocol and emits nothing.
 */
object Player {
    /** ComposableSlots kind 1: a text button's label. */
    @JvmField
    val buttonLabel = n1.b_2(-2033384660, { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        }, false)
}

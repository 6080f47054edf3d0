package app.ui2

import androidx.compose.runtime.Composer

/**
 * The compiled lambda singletons behind these slots are not in the tree and no caller tells what
 * they drew (app.ui2.ComposableSlots kinds 0, which no file builds): each slot only takes part in
 * the restart protocol and emits nothing.
 */
object ItemLambda {
    /** ComposableSlots kind 0: a text button's label. */
    @JvmField
    val buttonLabel = n1.b_2(-1130513427, { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        }, false)
}

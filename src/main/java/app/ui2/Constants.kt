package app.ui2

import androidx.compose.runtime.Composer

/**
 * The compiled lambda singletons behind these slots are not in the tree and no caller tells what
 * they drew (app.ui2.ComposableSlots kinds 7 and 8, which no file builds): each slot only takes
 * part in the restart protocol and emits nothing.
 */
object Constants {
    /** ComposableSlots kind 7: a text button's label. */
    @JvmField
    val primaryLabel = n1.b_2(-1554367639, { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        }, false)

    /** ComposableSlots kind 8: a text button's label. */
    @JvmField
    val secondaryLabel = n1.b_2(-1315237016, { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        }, false)
}

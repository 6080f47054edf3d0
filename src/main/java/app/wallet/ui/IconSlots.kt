package app.wallet.ui

import androidx.compose.runtime.Composer

/**
 * The compiled lambda singletons behind these slots are not in the tree and no caller tells what
 * they drew (app.ui2.ComposableSlots kinds 9, which no file builds): each slot only takes part in
 * the restart protocol and emits nothing.
 */
object IconSlots {
    /** app.ui2.ComposableSlots kind 9: an icon button's icon. */
    @JvmField
    val icon = n1.b_2(-1986345993, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        }, false)
}

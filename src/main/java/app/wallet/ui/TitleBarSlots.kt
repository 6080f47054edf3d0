package app.wallet.ui

import androidx.compose.runtime.Composer

/**
 * The compiled lambda singletons behind these slots are not in the tree and no caller tells what
 * they drew (app.ui2.ComposableSlots kinds 13 and 14, which no file builds): each slot only takes
 * part in the restart protocol and emits nothing.
 */
object TitleBarSlots {
    /** app.ui2.ComposableSlots kind 13: the top bar's navigation icon button's icon (kind 14 nests it). */
    @JvmField
    val navigationIcon = n1.b_2(-1611110426, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        }, false)

    /** app.ui2.ComposableSlots kind 14: the top bar's title. */
    @JvmField
    val title = n1.b_2(-1092374647, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        }, false)
}

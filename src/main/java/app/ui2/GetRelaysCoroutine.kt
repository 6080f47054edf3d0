package app.ui2

import androidx.compose.runtime.Composer

/**
 * The compiled lambda singletons behind these slots are not in the tree and no caller tells what
 * they drew (app.ui2.ComposableSlots kinds 2 and 3, which no file builds): each slot only takes
 * part in the restart protocol and emits nothing.
 */
object GetRelaysCoroutine {
    /** ComposableSlots kind 2: a text button's label. */
    @JvmField
    val primaryLabel = n1.b_2(1474580717, { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        }, false)

    /** ComposableSlots kind 3: a text button's label. */
    @JvmField
    val secondaryLabel = n1.b_2(-1093302228, { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        }, false)
}

package app.wallet.ui

import androidx.compose.runtime.Composer

/** Content slots of ScreenLambda3's relay health card. */
object StatusDotComposables {
    /**
     * The status dot's content (ScreenLambda3's card puts it in the circle Surface at the icon's
     * bottom end): nothing, the Surface's colour (failed, warnings, active or idle) is the dot.
     */
    @JvmField
    val dotContent = n1.b_2(
        -1243630000,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        },
        false,
    )
}

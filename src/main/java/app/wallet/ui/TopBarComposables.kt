package app.wallet.ui

import androidx.compose.runtime.Composable

/**
 * Contents of the top bars in app.wallet.ui. [title] is the title of ScreenLambda3 kind 2's top bar
 * (back button, and the selection's action while the list holds items); no file builds that kind
 * and its body is not in the tree, so it emits nothing (as ComposableSlots' other holders).
 */
object TopBarComposables {
    @JvmField
    val title: @Composable () -> Unit = {}
}

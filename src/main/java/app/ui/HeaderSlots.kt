package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The profile's sticky tab header's fixed slots (WalletContent2 kind 18). */
object HeaderSlots {
    /** The tab row's divider: the library's thin line under the tabs. */
    @JvmField
    val content: @Composable () -> Unit = { HorizontalDivider() }
}

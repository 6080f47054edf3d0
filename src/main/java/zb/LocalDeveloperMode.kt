package zb

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether developer mode is on (the drawer's "Developer tools" item and the logout dialog's extra
 * line). Nothing in the app provides it, so it reads false.
 */
val LocalDeveloperMode = staticCompositionLocalOf { false }

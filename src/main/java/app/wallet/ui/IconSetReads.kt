package app.wallet.ui

import androidx.compose.material.icons.Icons

/**
 * The compiled icon code reads the icon set (Icons.Filled) before it takes an icon from it; the
 * show/hide key toggle reads it under FocusDefaults.size.
 */
val FocusDefaults.size: Icons.Filled get() = Icons.Filled

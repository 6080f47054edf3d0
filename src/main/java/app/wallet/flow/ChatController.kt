package app.wallet.flow

import androidx.compose.ui.platform.ClipboardManager

/**
 * The screens' clipboard (LocalClipboardManager's value): the chat screen, the key screen and
 * the profile header copy texts through it.
 */
typealias ChatController = ClipboardManager

package app.identity

import android.content.ClipboardManager
import android.content.Context
import app.feed.AuthViewModel

/**
 * The key import sheet's view model (app.wallet.ui.KeyImportSheet): the sign-in screen's
 * AuthViewModel (the typed key, the waiting ncryptsec, the last problem), under the name and with
 * the member names the sheet uses.
 */
typealias IdentityViewModel = AuthViewModel

/** The key field's text changed. */
fun IdentityViewModel.onInputChanged(text: String) = updateKeyInput(text)

/** Puts the clipboard's text in the key field (the field's first focus, or its paste button). */
@Suppress("RedundantSuspendModifier")
suspend fun IdentityViewModel.pasteFromClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
    if (!text.isNullOrBlank()) updateKeyInput(text.trim())
}

/** Signs in with the typed key; [onDone] runs once it is the active account. */
fun IdentityViewModel.importKey(onDone: () -> Unit) {
    if (login()) onDone()
}

/** Drops the waiting ncryptsec, back to the key field. */
fun IdentityViewModel.cancelEncrypted() = cancelUnlock()

/** A new key pair becomes the active account. */
@Suppress("RedundantSuspendModifier")
suspend fun IdentityViewModel.generateKey() {
    createAccount()
}

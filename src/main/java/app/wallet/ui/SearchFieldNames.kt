package app.wallet.ui

import app.feed.ChatService
import app.feed.DirectMatch
import app.ui2.KeyboardHelper
import kotlinx.coroutines.flow.MutableStateFlow

// The names WalletScreenCallbacks' search fields read.

/** The helper itself (the compiled code reads the object before using it). */
internal val KeyboardHelper.active: KeyboardHelper get() = this

/**
 * The nsec guard on a text change: true when [newText] newly holds a private key (the keyboard
 * was hidden and the text is not stored), as KeyboardHelper.onTextChanged.
 */
internal fun KeyboardHelper.isSameText(currentText: String?, newText: String): Boolean = onTextChanged(currentText, newText)

/** The search's direct match (a profile, note or article the query names). */
internal val ChatService.searchResult: MutableStateFlow<DirectMatch?> get() = directMatch

/** The parsed query a direct match belongs to. */
internal val DirectMatch.query: Any? get() = target

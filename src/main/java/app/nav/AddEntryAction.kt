package app.nav

/**
 * The emoji set form's add button (app.wallet.ui.ContentLambda kind 0:
 * AddEntryAction(shortcodeState, urlState, emojisState, 7)) is FormFieldReset's default branch:
 * with both fields non-blank, a CustomEmoji of the trimmed shortcode and URL joins the list and
 * both fields empty.
 */
typealias AddEntryAction = FormFieldReset

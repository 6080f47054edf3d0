package app.wallet.ui

import java.text.SimpleDateFormat

/**
 * The chat list's date formatter under the class name some decompiled callers read it from
 * (ChatMessageViews.dateFormat, e.g. app.nav.StateResetLambda): the file ChatMessageViews.kt
 * compiles to ChatUiHelpers, whose shortDateFormat this is.
 */
object ChatMessageViews {
    @JvmField
    val dateFormat: SimpleDateFormat = shortDateFormat
}

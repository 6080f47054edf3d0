package app.wallet.ui

import java.text.SimpleDateFormat

/**
 * The wallet UI file's shared date formats, which the compiled bodies read (ProfileContentLambda,
 * ScreenLambda3): the same instances as the chat's (app/wallet/ui/ChatMessageViews.kt), a day with
 * its year ("Mar 4, 2024") and a short day ("Mar 4").
 */
object DateFormats {
    @JvmField
    val dateFormat: SimpleDateFormat = dateWithYearFormat

    @JvmField
    val displayFormat: SimpleDateFormat = shortDateFormat
}

package app.wallet.ui

import app.nostr2.Info

/**
 * A relay group notification's text and key as ScreenLambda3 reads them: kind 8 shows [text] (the
 * message of the notification), kind 9 files the replies sent from the notification under [key]
 * (the message it is about; a notification without one files them under "").
 * (app.nostr2.Info is a notification row of a relay group here; app/ui/screen/ContentLambda kind 21
 * reads a `details` of another Info role.)
 */
val Info.text: String?
    get() = message

val Info.key: String?
    get() = contentId

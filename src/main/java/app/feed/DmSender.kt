package app.feed

/** The DM conversation's view model under the name its send task (DmSendCoroutine2) gives it. */
typealias DmSender = ChatViewModel

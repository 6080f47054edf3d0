package app.viewmodel

/** The DM conversation view model that sends messages, under the name the chat screens import. */
typealias DmSender = app.feed.DmSender

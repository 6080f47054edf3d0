package app.protocol

/** The room message an emoji chip of the group chat reacts to. */
typealias MessageContext = app.repo.ChatMessage

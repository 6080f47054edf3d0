package app.data

/** The room message a reaction picked in its action sheet goes to. */
typealias ReactionController = app.repo.ChatMessage

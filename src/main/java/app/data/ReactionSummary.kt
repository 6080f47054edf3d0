package app.data

/** A room message with its reactions (emoji to the reacting pubkeys), as the reaction chips read it. */
typealias ReactionSummary = app.repo.ChatMessage

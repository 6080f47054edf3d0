package core

/** The event a reaction answers, under the name the reaction pickers of the chat rows use. */
typealias ReactionContext = ReactionTarget

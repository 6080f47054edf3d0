package core

/** The event a reaction answers: its [id] and its [author]'s pubkey (the "e" and "p" tags of the reaction). */
data class ReactionTarget(val id: String, val author: String)

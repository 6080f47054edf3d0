package app.nostr

/**
 * A direct-message conversation to open (BackgroundTask2 kind 8 hands one to DmViewModel): its key, the sorted
 * participants joined by ",", and the participants other than the account.
 */
data class ConversationTarget(
    val conversationKey: String,
    val participants: List<String>,
)

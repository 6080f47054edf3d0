package app.repo

/** The live chat message's author (its second field in the compiled code). */
val LiveChatMessage.b: String get() = senderPubkey

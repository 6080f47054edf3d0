package app.ui

/** A relay group room's message (NIP-29, kind 9), as the group card (RelayGroupView) keeps them: it is app.repo.ChatMessage. */
typealias GroupMessage = app.repo.ChatMessage

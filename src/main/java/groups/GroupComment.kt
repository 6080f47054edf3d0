package groups

/**
 * The group room message that ContentLambda's kind 17 shows the author line of: the message
 * (app.repo.Author, a ChatMessage), as app.wallet.ui.GroupRoomActionSheet hands it over.
 */
typealias GroupComment = app.repo.Author

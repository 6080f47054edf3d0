package screens

import app.feed.ChatService

/** The search field's clear button (kind 2, the only one): empties the query and the results. */
class ServiceAction(
    private val service: ChatService,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        service.query.value = ""
        service.clearSearch()
    }
}

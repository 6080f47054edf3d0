package app.repo

import app.relay.RelayConfig

/** The account's relay lists as saved in the settings: general, DM, search and blocked relays. */
data class RelayLists(
    val items: List<RelayConfig>,
    val listItems: List<String>,
    val tags: List<String>,
    val blocked: List<String>,
)

package app.viewmodel

/** The relay health screen's view model (its uiState holds RelayHealthState: sort, filter, relays). */
typealias RelayHealthViewModel = app.feed.RelayListViewModel

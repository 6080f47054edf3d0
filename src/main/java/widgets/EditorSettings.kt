package widgets

/**
 * The compose screen's slot that its route fills with the relays connected now (the view model's
 * events: FeedViewModel4.connectedRelays), which a published note goes to.
 */
typealias EditorSettings = kotlinx.coroutines.flow.StateFlow<List<String>>

package app.nav

/**
 * The note screens' two-argument note actions on the main view model (NoteActions' onReact,
 * groupMetadataProvider, onAddEmojiSet, onRemoveEmojiSet, isEmojiSetAdded, onPollVote; kinds 3 to
 * 23 of RouteScreens): EventActionAdapter's kinds.
 */
internal typealias AppStateBiCallback = EventActionAdapter

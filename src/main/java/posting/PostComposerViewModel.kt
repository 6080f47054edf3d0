package posting

/** The note composer's view model under the name the compose screen imports: app.feed.Analytics. */
typealias PostComposerViewModel = app.feed.Analytics

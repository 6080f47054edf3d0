package app.nip05

/** The NIP-05 verification repository that note cards hand on, under the name NotifPostCardParams imports: app.state.ScreenState. */
typealias ScreenState = app.state.ScreenState

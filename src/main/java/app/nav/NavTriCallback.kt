package app.nav

/** The three-argument callback that opens an article (kind, author, d tag) or a live stream: NavigateLambda. */
typealias NavTriCallback = NavigateLambda

package app.nav

/** The profile route's three-argument callbacks that open an article (kind 0) or a live stream (kind 1): NavigateLambda. */
typealias NavContentCallback = NavigateLambda

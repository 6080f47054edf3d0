package app.nav

/** The live stream route's back: NavAction's kind 0 (pops the back stack, else opens the feed). */
typealias NavBackAction = NavAction

package app.data

/** How the screens lay out (compact on a narrow screen), under the name the chat lists give it. */
typealias DisplaySettings = app.nav.DisplaySettings

package app.compose

/** Compose's outlined group calls: see app.nav.ComposerGroups. */
typealias ComposerGroups = app.nav.ComposerGroups

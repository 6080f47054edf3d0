package app.nav

/** Compose's outlined group calls: see app.nav.ComposerGroups. */
typealias ComposerSteps = app.nav.ComposerGroups

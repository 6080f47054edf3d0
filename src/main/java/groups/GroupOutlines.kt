package groups

/** Compose's outlined group calls: see app.nav.ComposerGroups. */
typealias GroupOutlines = app.nav.ComposerGroups

package app.material

/** material3's HorizontalDivider with an explicit composer: see app.events.AppTheme. */
typealias DividerLine = app.events.AppTheme

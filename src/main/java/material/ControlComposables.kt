package material

/** material3's IconButton and HorizontalDivider with an explicit composer: see app.events.AppTheme. */
typealias ControlComposables = app.events.AppTheme

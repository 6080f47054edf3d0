package theme

/** The theme's composition locals (localColors: the WispColors in force), under the name the screens import them by. */
typealias ThemeLocals = app.theme.WispTheme

package app.ui

/** The state a screen's sync keeps (app.state.ScreenState), under the name the relay sync uses. */
typealias ScreenState = app.state.ScreenState

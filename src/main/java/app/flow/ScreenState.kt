package app.flow

/** The screens' shared state (app.state.ScreenState) under the package the search screen imports it from. */
typealias ScreenState = app.state.ScreenState

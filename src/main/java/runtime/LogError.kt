package runtime

/** kmp-tor's RuntimeEvent.ERROR (app.ui.screen.ErrorState), under the name h_2 uses. */
typealias LogError = app.ui.screen.ErrorState

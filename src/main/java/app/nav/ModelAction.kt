package app.nav

/** The view model's no-argument actions and suppliers under the name ComposableRoute uses: DispatchAction's ids. */
internal typealias ModelAction = DispatchAction

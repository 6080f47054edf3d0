package auth

/** The sign-in screen's view model under the package the screen imports. */
typealias AuthViewModel = app.feed.AuthViewModel

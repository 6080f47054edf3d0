package app.wallet.ui

/** [ScopeActionLambda] under the name ScreenLambda3 uses for the social graph's retry button (kind 2). */
typealias LaunchActionLambda = ScopeActionLambda

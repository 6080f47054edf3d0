package app.async

/**
 * The coroutine scope a sheet's grid cells launch in (app.nav.OnboardingLambda kind 1 hands it to
 * GridCell with the sheet's state and its dismiss action).
 */
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope

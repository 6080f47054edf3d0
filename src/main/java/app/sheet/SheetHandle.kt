package app.sheet

/**
 * A modal bottom sheet's state, as app.nav.OnboardingLambda kind 1 hands it to its grid cells
 * (hidden before the sheet's dismiss action runs).
 */
typealias SheetHandle = androidx.compose.material3.SheetState

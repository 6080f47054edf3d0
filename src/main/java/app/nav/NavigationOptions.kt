package app.nav

/**
 * OnboardingLambda's navigate options (kinds 2, 3 and 4: pop up to "auth", inclusive) are
 * NavDestinationLambda's.
 */
typealias NavigationOptions = NavDestinationLambda

package app.nav

/**
 * The route screens' no-argument navigation (back, or "wallet" from the zap dialog's confirm):
 * NavAction's kinds (RouteScreens 20 to 28, RouteComposables 21, LoginScreenComposable 6 and 7).
 */
typealias NavigateAction = NavAction

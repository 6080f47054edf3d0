package app.nav

/**
 * The bottom bar's tab click (RouteScreen): ActionLambda's kind 0 takes the current route, the
 * wallet view model, the navigator and the two scroll-to-top triggers, and on a click navigates to
 * the tab or, on the open tab, bumps its trigger.
 */
typealias NavItemClickHandler = ActionLambda

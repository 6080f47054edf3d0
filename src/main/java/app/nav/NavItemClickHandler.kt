package app.nav

/**
 * The bottom bar's tab click (RouteScreen): ActionLambda's kind 0, built with the current route,
 * the wallet view model, the nav controller and the feed's and notifications' scroll-to-top
 * triggers. Invoked with the clicked app.ui2.Tab: the open tab bumps its trigger, another tab is
 * navigated to.
 */
typealias NavItemClickHandler = ActionLambda

package app.nav

/**
 * The route screens' one-argument navigation callbacks of RouteScreens (profile, thread by event
 * or id, hashtag; kinds 17 to 29): RouteNavigator's kinds.
 */
internal typealias NavigateCallback = RouteNavigator

package app.feed

/**
 * The relay group view model under the name the profile route (app.nav.LoginScreenComposable) gives
 * the value AppNavGraph hands it (its themeSettings): GroupDiscoverViewModel.
 */
typealias ItemRenderer = GroupDiscoverViewModel

package app.repo

/** The wallet balance's display mode under the name the balance toggles (app.ui2.BalanceModeToggle) use. */
typealias BalanceDisplay = BalanceDisplayMode

package app.viewmodel

/** What the splash screen shows under its title: how many people its relays saw online (ContentLambda3 kind 13). */
data class SplashState(
    val onlineCount: Int,
)

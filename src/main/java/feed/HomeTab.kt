package feed

/** The home screen's feed tabs: the followed accounts' notes, or one relay's (its url picked). */
enum class HomeTab {
    FOLLOWING,
    RELAY,
}

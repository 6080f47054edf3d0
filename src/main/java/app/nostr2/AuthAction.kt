package app.nostr2

/** The action ("t" tag) of a Blossom authorization event (kind 24242). */
enum class AuthAction(val value: String) {
    UPLOAD("upload"),
    MEDIA("media"),
}

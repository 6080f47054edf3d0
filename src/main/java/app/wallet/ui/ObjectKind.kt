package app.wallet.ui

/** The kind of a media attachment: an image or a video. */
enum class ObjectKind {
    IMAGE,
    VIDEO,
}

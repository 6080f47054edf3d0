package common

/** The profile's media grid names the kind of a media item (image or video) MediaType. */
typealias MediaType = app.wallet.ui.ObjectKind

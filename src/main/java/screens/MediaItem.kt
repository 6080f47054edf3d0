package screens

/** A media URL and its kind (image or video), under the name the media viewer's list uses. */
typealias MediaItem = app.wallet.ui.MediaItem

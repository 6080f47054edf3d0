package app.nav

/** The shared content:// media of a share ([PendingShare.mediaUris]), as ShareHandlerLambda reads them. */
val PendingShare.images: List<*> get() = mediaUris

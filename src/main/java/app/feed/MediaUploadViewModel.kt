package app.feed

/** The composer's view model (its draft, gallery, upload status and error) under the name the media picker's upload uses. */
typealias MediaUploadViewModel = Analytics

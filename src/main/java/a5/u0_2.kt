package a5

/** media3's MimeTypes (its stand-in app.media.MimeTypes), under another name the code uses. */
typealias u0_2 = app.media.MimeTypes

package a5

/** media3's Format (its stand-in app.media.Format), under another name the code uses. */
typealias v_2 = app.media.Format

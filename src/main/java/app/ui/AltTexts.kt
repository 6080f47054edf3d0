package app.ui

/** An alt text as it goes into an imeta tag: without leading and trailing blanks. */
fun cleanAltText(alt: String): String = alt.trim()

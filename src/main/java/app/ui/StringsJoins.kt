package app.ui

import app.media.Strings

/** Three strings one after another (the search screen's shortened key: head, ellipsis, tail). */
fun Strings.concat(first: String, middle: String, last: String): String = first + middle + last

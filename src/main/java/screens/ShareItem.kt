package screens

/** What a share hands on: its text [content] (a note's link, a key, an invoice). */
data class ShareItem(val content: String)

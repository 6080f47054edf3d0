package app.events

/** material3's Text called with the caller's composer (TextContent), under the name some files use. */
typealias TextKt = TextContent

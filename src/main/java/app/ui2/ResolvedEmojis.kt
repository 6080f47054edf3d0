package app.ui2

/** Holds the resolved custom emoji map; the callback passed in is not kept. */
class ResolvedEmojis(onSelect: ((String) -> Unit)?, val resolvedEmojis: Map<String, String>)

package app.feed

import app.util.ValuesMap

/** The headers by lowercased name, each with its values (TimedCache's copy constructor reads it). */
internal val ValuesMap.content: Map<String, List<String>>
    get() = asMap()

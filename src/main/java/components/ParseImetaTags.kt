package components

import app.ui2.ImetaParser
import app.ui2.MediaMeta

/** The media metadata of an event's "imeta" tags (NIP-92) by URL: app.ui2.ImetaParser.parseImetaTags. */
fun parseImetaTags(tags: List<List<String>>): LinkedHashMap<String, MediaMeta> = ImetaParser.parseImetaTags(tags)

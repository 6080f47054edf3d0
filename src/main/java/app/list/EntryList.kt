package app.list

/** Seconds counted per item id (CoroutineTask kind 4 hands it to MultiCollector kind 17). */
typealias EntryList = MutableMap<String, Long>

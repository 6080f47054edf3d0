package app.screens

/** The list has loaded, up to [millis] (milliseconds). */
class LoadedListState(@JvmField val millis: Long) : ListState()

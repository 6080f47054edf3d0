package app.screens

/** The list has been read up to [seconds]. */
class ReadReceipt(@JvmField val seconds: Long) : ListState()

package collection

/** The values stored under one key of a multi-value Bag once it holds more than one. */
class Multi : ArrayList<Any?>()

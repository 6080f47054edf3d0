package callback

/** A one-argument callback: the function type the scanner and the comparators call. */
typealias Callback2 = (Any?) -> Any?

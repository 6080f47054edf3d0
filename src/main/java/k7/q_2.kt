package k7

/**
 * Guava's Splitter.Strategy as the compiled splitter (app.base.TypedHolder kind 11) holds it: the
 * separator [a] (a Char or a String) the text is split at.
 */
open class q_2(@JvmField val a: Any?)

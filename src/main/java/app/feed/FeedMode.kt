package app.feed

/** A result of loading a linked item for a feed (Found with its uri and time, or one of the modes); each case is a subclass. */
abstract class FeedMode

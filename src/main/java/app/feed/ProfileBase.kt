package app.feed

/** A profile lookup's outcome; FoundProfile carries the name and picture found. */
abstract class ProfileBase

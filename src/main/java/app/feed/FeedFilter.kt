package app.feed

/**
 * The home feed's content filter, in the order the filter button cycles through them (ALL,
 * TEXT_ONLY, GALLERY_ONLY, POLLS_ONLY, back to ALL); the callers map ordinals to event kinds and
 * icons, so the order is part of the behaviour.
 */
enum class FeedFilter {
    ALL,
    TEXT_ONLY,
    GALLERY_ONLY,
    POLLS_ONLY,
}

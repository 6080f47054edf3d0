package app.repo

/** An item of a list searched in place (EventSyncJob's jump to a match): its id is what the jump selects. */
interface ResultItem {
    val id: String
}

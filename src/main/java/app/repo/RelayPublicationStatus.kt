package app.repo

/** What one relay answered to a published note. */
enum class RelayPublicationStatus {
    PENDING,
    ACCEPTED,
    REJECTED,
    /** Still pending when publishing ended: the relay never answered. */
    UNCONFIRMED
}

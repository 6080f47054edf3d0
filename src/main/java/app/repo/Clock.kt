package app.repo

/**
 * The DM senders name the conversation store Clock (its messages in time order): it is DmRepository.
 */
typealias Clock = DmRepository

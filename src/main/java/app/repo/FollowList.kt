package app.repo

/**
 * Screens name the follow list repository FollowList: it is ContactRepository.
 */
typealias FollowList = ContactRepository

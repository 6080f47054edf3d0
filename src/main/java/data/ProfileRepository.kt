package data

/**
 * Files of this package import the profile cache under this name: it is app.repo.ProfileRepository.
 */
typealias ProfileRepository = app.repo.ProfileRepository

package data

/**
 * Files of this package import the Spark wallet under this name: it is app.repo.SparkRepository.
 */
typealias SparkRepository = app.repo.SparkRepository

package app.repo

/**
 * The wallet files name the Spark wallet MnemonicService (it also holds the recovery phrase
 * wordlist): it is SparkRepository.
 */
typealias MnemonicService = SparkRepository

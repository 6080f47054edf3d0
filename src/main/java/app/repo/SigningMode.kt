package app.repo

/** [AccountInfo] names the access level of a saved account its signing mode. */
typealias SigningMode = AccessLevel

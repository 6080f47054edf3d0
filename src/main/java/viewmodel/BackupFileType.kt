package viewmodel

/** What a picked image becomes on the profile: its picture or its banner. */
enum class BackupFileType {
    PICTURE,
    BANNER,
}

package app.feed

/** The upload view model names the picked image's role (picture or banner) ImportCallback. */
typealias ImportCallback = viewmodel.BackupFileType

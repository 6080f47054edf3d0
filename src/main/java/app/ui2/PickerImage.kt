package app.ui2

/** The picker's image rows show the same url-and-description pair as the chat's (ContentLambda3 kinds 1 and 2). */
typealias PickerImage = app.chat.ChatImage

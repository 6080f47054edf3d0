package app.feed

/** Ends the mention search after a candidate was picked (ContentLambda3 kind 11): the suggestions close. */
fun Analytics.clearMention() = dismissMentionSuggestions()

package app.feed

/** The relay groups' view model under the name the group room screen's effects use. */
typealias FocusDefaults = GroupDiscoverViewModel

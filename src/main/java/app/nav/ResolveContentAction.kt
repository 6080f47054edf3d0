package app.nav

/** RouteScreens' NoteActions.fetchGroupPreview (kinds 2 to 5): GroupDiscoverTask. */
typealias ResolveContentAction = GroupDiscoverTask

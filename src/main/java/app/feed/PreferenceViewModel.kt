package app.feed

/**
 * The group rooms' view model under the name the room-notification switch (DispatchAction2 kind
 * 22) uses: that row keeps the switch of "relayUrl|groupId" in the view model's room options.
 */
typealias PreferenceViewModel = GroupDiscoverViewModel

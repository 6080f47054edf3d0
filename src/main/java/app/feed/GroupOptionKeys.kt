package app.feed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The relay group rooms whose option (notifications) is switched on, as the group's notification
 * row (app.ui2.WalletContentSlot's notificationsItem) reads them: [i] holds their
 * "relayUrl|groupId" keys (GroupRegistry.l), taken from the view model's room options when read.
 */
class GroupOptionKeys(private val viewModel: GroupDiscoverViewModel) {
    val i: StateFlow<Set<String>>
        get() = MutableStateFlow(viewModel.groupOptions.filterValues { it }.keys.toSet())
}

/** The switched-on room options of [GroupDiscoverViewModel] under the name the notification row reads. */
val GroupDiscoverViewModel.e: GroupOptionKeys?
    get() = GroupOptionKeys(this)


package app.wallet.ui

import app.repo.ContactSession
import app.repo.ExtendedNetworkCache
import app.repo.SerializableFollowSet
import kotlinx.coroutines.flow.StateFlow

/*
 * FeedContent's names for values the tree holds under other names.
 */

/** The computed extended network (null until computed): the session's cache. */
val ContactSession.pending: StateFlow<ExtendedNetworkCache?> get() = cache

/** The selected follow set's entries: its members. */
val SerializableFollowSet.events: List<String> get() = members

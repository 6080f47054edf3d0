package app.nav

import app.feed.FeedViewModel4
import app.feed.GroupRoomStore
import app.repo.AccountStore
import app.repo.GroupRoom

/*
 * The names under which the relay group routes (RelayGroupScreen) read the main view model's
 * group rooms and account.
 */

/** The group rooms the account knows. */
val FeedViewModel4.groupStore: GroupRoomStore get() = groupRoomStore

/** The room of [groupId] on [relayUrl], when it is known. */
fun GroupRoomStore.getGroupRoom(relayUrl: String, groupId: String): GroupRoom? = findRoom(relayUrl, groupId)

/** The joined rooms' state (rooms, unread count, last read). */
val FeedViewModel4.relayStatusStore: GroupRoomsState get() = groupRooms

/** Group membership of the account. */
val FeedViewModel4.membership: GroupRoomsState get() = groupRooms

/** True while an account is signed in. */
fun FeedViewModel4.isSignedIn(): Boolean = isLoggedIn()

/** The account's key store. */
val FeedViewModel4.keyStore: AccountStore get() = keyManager

/** True while an account is active (signed in with a key). */
fun AccountStore.isActive(): Boolean = currentPubkey() != null

/** The active account's public key (hex), or null when signed out. */
fun AccountStore.pubkeyHex(): String? = currentPubkey()

package app.wallet.data

/**
 * The chat screen's room is a relay group (NIP-29) room: the groups' GroupRoom, kept by
 * GroupRegistry. Its id, name and last activity are read through app.wallet.ui's ChatRoomFields.
 */
typealias ChatRoom = app.repo.GroupRoom

package app.wallet.viewmodel

/** The outcome of a join (ChatRoomViewModel.joinRoom, joinDiscoveredRoom), shown in the "Join room" dialog. */
data class JoinRoomResult(
    val success: Boolean,
    val message: String,
)

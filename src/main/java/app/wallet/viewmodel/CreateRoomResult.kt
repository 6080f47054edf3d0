package app.wallet.viewmodel

/** The outcome of ChatRoomViewModel.createRoom, shown in the chat screen's "Room created" dialog. */
data class CreateRoomResult(
    val success: Boolean,
    val message: String,
)

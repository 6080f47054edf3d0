package tornotify

/** A notification's view holder; one notification state may claim it, a second claim fails. */
class NotificationView {
    @Volatile
    var isClaimed: Boolean = false
        private set

    @Synchronized
    fun claim() {
        check(!isClaimed) { "$this is already claimed" }
        isClaimed = true
    }

    @Synchronized
    fun release() {
        isClaimed = false
    }
}
